// Stand-in for MPAndroidChart's YAxis (library not served): a vertical axis, left or right, optionally inverted.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    public enum AxisDependency { LEFT, RIGHT }

    private boolean inverted;

    /** When inverted, the axis minimum is at the top. */
    public void setInverted(boolean enabled) {
        inverted = enabled;
    }

    public boolean isInverted() {
        return inverted;
    }
}
