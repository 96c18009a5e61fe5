// Stand-in for MPAndroidChart (not served by any registry here): only the members this app calls. See README.
package com.github.mikephil.charting.data;

/** Stand-in for MPAndroidChart, which no registry here serves: one point, with an object of the caller's beside it. */
public class Entry {
    private final float x;
    private final float y;
    private final Object data;

    public Entry(float x, float y, Object data) {
        this.x = x;
        this.y = y;
        this.data = data;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public Object getData() {
        return data;
    }
}
