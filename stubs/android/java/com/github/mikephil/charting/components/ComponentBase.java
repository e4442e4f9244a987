/*
 * Stand-in for com.github.mikephil.charting.components.ComponentBase (MPAndroidChart), which
 * Maven Central does not serve: the on/off switch shared by a chart's legend and description.
 */
package com.github.mikephil.charting.components;

public abstract class ComponentBase {

    private boolean mEnabled = true;

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }
}
