// Stand-in for MPAndroidChart's CombinedChart (library not served): a View drawing line and bubble data in the set draw order.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public class CombinedChart extends ChartBase {

    public enum DrawOrder { BAR, BUBBLE, LINE, CANDLE, SCATTER }

    private CombinedData data;
    private DrawOrder[] drawOrder = DrawOrder.values();
    private boolean drawBarShadow;
    private boolean highlightFullBar;

    public CombinedChart(Context context) {
        super(context, null);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(CombinedData data) {
        this.data = data;
        dataChanged();
    }

    /** Kinds earlier in the array are drawn first, under the later ones. Only bubbles and lines hold data here. */
    public void setDrawOrder(DrawOrder[] order) {
        drawOrder = order;
        invalidate();
    }

    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    public void setHighlightFullBarEnabled(boolean enabled) {
        highlightFullBar = enabled;
    }

    @Override
    List<IDataSet<?>> dataSets() {
        List<IDataSet<?>> sets = new ArrayList<>();
        for (int i = 0; data != null && i < drawOrder.length; i++) {
            if (drawOrder[i] == DrawOrder.BUBBLE && data.getBubbleData() != null) {
                sets.addAll(data.getBubbleData().getDataSets());
            } else if (drawOrder[i] == DrawOrder.LINE && data.getLineData() != null) {
                sets.addAll(data.getLineData().getDataSets());
            }
        }
        return sets;
    }
}
