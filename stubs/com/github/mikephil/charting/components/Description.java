// Stand-in for MPAndroidChart (not served by any registry here): only the members this app calls. See README.
package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart, which no registry here serves: the chart's description text. */
public class Description {
    private String text = "";

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
