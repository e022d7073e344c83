// Stand-in for MPAndroidChart's LineDataSet (library not served): entries, a label and how the line is drawn.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.components.YAxis.AxisDependency;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/**
 * Circle, hole and value settings are only stored; line width comes back as given, where
 * MPAndroidChart clamps it and converts dp to pixels, and the fill formatter starts null, not the
 * library's default one.
 */
public class LineDataSet implements ILineDataSet {

    private final List<Entry> entries;
    private final String label;
    private AxisDependency axisDependency = AxisDependency.LEFT;
    private int color = Color.BLUE;
    private int circleColor = Color.BLUE;
    private int fillColor = Color.BLUE;
    private float lineWidth = 1f;
    private boolean drawCircles = true;
    private boolean drawCircleHole = true;
    private boolean drawFilled;
    private boolean drawValues = true;
    private IFillFormatter fillFormatter;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public void setAxisDependency(AxisDependency dependency) {
        axisDependency = dependency;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setCircleColor(int color) {
        circleColor = color;
    }

    public void setFillColor(int color) {
        fillColor = color;
    }

    /** In dp. */
    public void setLineWidth(float width) {
        lineWidth = width;
    }

    public void setDrawCircles(boolean enabled) {
        drawCircles = enabled;
    }

    public void setDrawCircleHole(boolean enabled) {
        drawCircleHole = enabled;
    }

    public void setDrawFilled(boolean enabled) {
        drawFilled = enabled;
    }

    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    public void setFillFormatter(IFillFormatter formatter) {
        fillFormatter = formatter;
    }

    @Override
    public List<Entry> getEntries() {
        return entries;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public AxisDependency getAxisDependency() {
        return axisDependency;
    }

    @Override
    public int getColor(int index) {
        return color;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public int getFillColor() {
        return fillColor;
    }

    public boolean isDrawFilledEnabled() {
        return drawFilled;
    }

    public IFillFormatter getFillFormatter() {
        return fillFormatter;
    }
}
