/*
 * Stand-in for com.github.mikephil.charting.data.PieData (MPAndroidChart), which Maven Central
 * does not serve: holds the one data set a pie chart draws.
 */
package com.github.mikephil.charting.data;

public class PieData {

    private final PieDataSet mDataSet;

    public PieData(PieDataSet dataSet) {
        mDataSet = dataSet;
    }

    public PieDataSet getDataSet() {
        return mDataSet;
    }

    /** Sum of all slice values. */
    public float getYValueSum() {
        float sum = 0f;
        if (mDataSet != null) {
            for (PieEntry e : mDataSet.getEntries()) {
                sum += Math.abs(e.getValue());
            }
        }
        return sum;
    }
}
