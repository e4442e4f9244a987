/*
 * Stand-in for com.github.mikephil.charting.components.Description (MPAndroidChart), which Maven
 * Central does not serve. When enabled, the chart draws its text in the bottom right corner.
 */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {

    private final String mText = "Description Label";

    public String getText() {
        return mText;
    }
}
