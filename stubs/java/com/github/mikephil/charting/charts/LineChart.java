// Stand-in for MPAndroidChart's LineChart (library not served): a View drawing its line data sets as polylines over plain axes.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineChart extends ChartBase {

    private LineData data;

    public LineChart(Context context) {
        super(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(LineData data) {
        this.data = data;
        dataChanged();
    }

    @Override
    List<IDataSet<?>> dataSets() {
        List<IDataSet<?>> sets = new ArrayList<>();
        if (data != null) {
            sets.addAll(data.getDataSets());
        }
        return sets;
    }
}
