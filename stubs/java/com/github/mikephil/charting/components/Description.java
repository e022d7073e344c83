// Stand-in for MPAndroidChart's Description (library not served): the chart description, which is only ever switched off here.
package com.github.mikephil.charting.components;

public class Description {

    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
