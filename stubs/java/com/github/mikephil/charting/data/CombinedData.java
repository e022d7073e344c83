// Stand-in for MPAndroidChart's CombinedData (library not served): the line and bubble data of a CombinedChart.
package com.github.mikephil.charting.data;

public class CombinedData {

    private LineData lineData;
    private BubbleData bubbleData;

    public void setData(LineData data) {
        lineData = data;
    }

    public void setData(BubbleData data) {
        bubbleData = data;
    }

    public LineData getLineData() {
        return lineData;
    }

    public BubbleData getBubbleData() {
        return bubbleData;
    }
}
