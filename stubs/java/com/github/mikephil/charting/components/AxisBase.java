// Stand-in for MPAndroidChart's AxisBase (library not served): an axis's range, ticks, labels and what of it is drawn.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public abstract class AxisBase {

    private boolean enabled = true;
    private boolean drawLabels = true;
    private boolean drawGridLines = true;
    private boolean drawAxisLine = true;
    private float granularity;
    private float minimum;
    private float maximum;
    private IAxisValueFormatter valueFormatter;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return enabled && drawLabels;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return enabled && drawGridLines;
    }

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return enabled && drawAxisLine;
    }

    /** The smallest step between two ticks; ticks then fall on its multiples. */
    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public float getAxisMinimum() {
        return minimum;
    }

    public float getAxisMaximum() {
        return maximum;
    }

    /** No custom maximum can be set here, so the maximum always follows the data: nothing to reset. */
    public void resetAxisMaximum() {
    }

    /** Called by the chart with the range its data needs on this axis. */
    public void calculate(float min, float max) {
        minimum = min;
        maximum = max;
    }

    /** About six evenly spaced values over the range, on multiples of the granularity when one is set. */
    public float[] getTicks() {
        float step = (maximum - minimum) / 5;
        float first = minimum;
        if (granularity > 0) {
            step = (float) Math.ceil(step / granularity) * granularity;
            first = (float) Math.ceil(minimum / step) * step;
        }
        float[] ticks = new float[Math.max(0, (int) Math.floor((maximum - first) / step + 1e-3) + 1)];
        for (int i = 0; i < ticks.length; i++) {
            ticks[i] = first + i * step;
        }
        return ticks;
    }

    /** The label through the formatter given, else the value rounded to one decimal. */
    public String getFormattedLabel(float value) {
        if (valueFormatter != null) {
            return valueFormatter.getFormattedValue(value, this);
        }
        float rounded = Math.round(value * 10) / 10f;
        return rounded == (int) rounded ? String.valueOf((int) rounded) : String.valueOf(rounded);
    }
}
