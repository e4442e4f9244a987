/*
 * Stand-in for com.github.mikephil.charting.formatter.ValueFormatter (MPAndroidChart), which
 * Maven Central does not serve: turns a drawn value into its text.
 */
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {

    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
