/*
 * Stand-in for com.github.mikephil.charting.components.Legend (MPAndroidChart), which Maven
 * Central does not serve. When enabled, the chart draws one colour box and label per slice.
 */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
