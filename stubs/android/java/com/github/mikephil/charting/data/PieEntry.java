/*
 * Stand-in for com.github.mikephil.charting.data.PieEntry (MPAndroidChart), which Maven Central
 * does not serve: one slice, its value and its label.
 */
package com.github.mikephil.charting.data;

public class PieEntry {

    private final float mValue;
    private final String mLabel;

    public PieEntry(float value, String label) {
        mValue = value;
        mLabel = label;
    }

    public float getValue() {
        return mValue;
    }

    public String getLabel() {
        return mLabel;
    }
}
