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
