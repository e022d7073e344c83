// Stand-in for MPAndroidChart's BubbleDataSet (library not served): bubble entries, a label and the colours they cycle through.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.components.YAxis.AxisDependency;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.List;

/**
 * getAxisDependency always gives LEFT and drawValues is only stored; MPAndroidChart lets the
 * dependency be set and honours the flag.
 */
public class BubbleDataSet implements IDataSet<BubbleEntry> {

    private final List<BubbleEntry> entries;
    private final String label;
    private int[] colors = {Color.GRAY};
    private boolean drawValues = true;

    public BubbleDataSet(List<BubbleEntry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public void setColors(int... colors) {
        this.colors = colors;
    }

    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    @Override
    public List<BubbleEntry> getEntries() {
        return entries;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public AxisDependency getAxisDependency() {
        return AxisDependency.LEFT;
    }

    @Override
    public int getColor(int index) {
        return colors[index % colors.length];
    }
}
