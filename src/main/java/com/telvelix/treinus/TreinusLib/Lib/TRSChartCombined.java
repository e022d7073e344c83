/*
 * Builds a combined line-and-bubble chart inside a given view from lists of series attributes. The
 * constructor finds the chart widget and caches its axes. Callers then fill the series lists
 * through setLineCharts or setLstCharts, set the title and colors, and call process last. process
 * styles the chart, turns each line series into a line data set and each bubble series into a
 * bubble data set, and then hands both to the chart for redrawing.
 */
package com.telvelix.treinus.TreinusLib.Lib;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.telvelix.treinus.R;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BubbleData;
import com.github.mikephil.charting.data.BubbleDataSet;
import com.github.mikephil.charting.data.BubbleEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;

import java.util.ArrayList;
import java.util.List;

public class TRSChartCombined {

    private View view;
    private XAxis xAxis;
    /**
     * Bubble series, filled only by setLstCharts; each becomes one bubble data set in
     * generateBubbleData.
     */
    private ArrayList<TRSChartAttributes> bubleCharts;
    private ArrayList<TRSChartAttributes> lineCharts;
    /**
     * Line and fill colors shared by every line data set; both default to 0 until their setters
     * are called.
     */
    private int color;
    private int fillColor;
    private YAxis leftAxis;
    private YAxis rightAxis;
    private String title;
    private String id;
    private CombinedChart mCombinedChart;

    /**
     * Looks up the chart widget by id inside the passed view, so that view's layout must contain
     * the chart_result widget, or the axis calls here fail.
     */
    public TRSChartCombined(View chart) {
        view = chart;
        bubleCharts = new ArrayList<>();
        lineCharts = new ArrayList<>();
        mCombinedChart = view.findViewById(R.id.chart_result);
        xAxis = mCombinedChart.getXAxis();
        setLeftAxis(mCombinedChart.getAxisLeft());
        setRigthAxis(mCombinedChart.getAxisRight());
    }

    /**
     * Everything here reads the fields set beforehand, so call it after the series, title and
     * colors are in place. Any exception is logged and swallowed, which can leave the chart styled
     * but without data.
     */
    public void process() {
        try {
            TextView tvTitleChart = view.findViewById(R.id.title_chart_result);
            tvTitleChart.setText(title);
            mCombinedChart.setBackgroundColor(Color.WHITE);
            mCombinedChart.setDrawGridBackground(false);
            mCombinedChart.setDrawBarShadow(false);
            mCombinedChart.setHighlightFullBarEnabled(false);
            // draw bars behind lines
            mCombinedChart.setDrawOrder(new CombinedChart.DrawOrder[]{
                    CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.BUBBLE, CombinedChart.DrawOrder.CANDLE, CombinedChart.DrawOrder.LINE, CombinedChart.DrawOrder.SCATTER
            });
            Legend l = mCombinedChart.getLegend();
            l.setWordWrapEnabled(true);
            l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
            l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
            l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
            l.setDrawInside(true);

            mCombinedChart.setDrawGridBackground(false);
            mCombinedChart.getDescription().setEnabled(false);
            mCombinedChart.setDrawBorders(false);

            mCombinedChart.getXAxis().setDrawAxisLine(false);
            mCombinedChart.getLegend().setEnabled(false);
            mCombinedChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
            mCombinedChart.animateX(1000);
            mCombinedChart.setHighlightPerDragEnabled(false);
            mCombinedChart.setHighlightPerTapEnabled(false);
            mCombinedChart.getXAxis().setDrawGridLines(false);
            mCombinedChart.getXAxis().setGranularity(1);
            mCombinedChart.setExtraLeftOffset(20f);
            mCombinedChart.setExtraRightOffset(20f);
            mCombinedChart.getXAxis().resetAxisMaximum();
            mCombinedChart.setScaleEnabled(true);


            // The line and bubble data are built fresh on each call, so calling process again
            // rebuilds the chart from the current lists.
            CombinedData data = new CombinedData();
            data.setData(generateLineData());
            data.setData(generateBubbleData());

            mCombinedChart.setData(data);
            // invalidate forces a redraw now that the new data is attached.
            mCombinedChart.invalidate();
        } catch (Exception e) {
            Log.e("TRSChartCombined", "Failed to build combined chart", e);
        }
    }

    /**
     * Turns each line series into one data set. The point's index becomes its x value, so a series
     * with values 5, 7 and 3 plots at (0,5), (1,7) and (2,3).
     */
    private LineData generateLineData() {

        LineData lines = new LineData();


        for (int ld = 0; ld < lineCharts.size(); ld++) {
            List<com.github.mikephil.charting.data.Entry> entries = new ArrayList<>();
            ArrayList<Number> m = new ArrayList<>();

            TRSChartAttributes chartAt = lineCharts.get(ld);
            // Uses getValues when it holds anything; only an empty values list falls back to
            // getObjectsValues. Each element is cast to Number, so a non-numeric element throws
            // ClassCastException.
            if (chartAt.getValues().size() > 0){
                for (int i = 0; i < chartAt.getValues().size(); i++) {
                    Number x = (float) i;
                    Number valu = (Number) chartAt.getValues().get(i);
                    entries.add(new com.github.mikephil.charting.data.Entry(x.floatValue(), valu.floatValue()));
                    m.add(valu.doubleValue());
                }
            } else {
                for (int i = 0; i < chartAt.getObjectsValues().size(); i++) {
                    Number x = (float) i;
                    Number valu = (Number) chartAt.getObjectsValues().get(i);
                    entries.add(new com.github.mikephil.charting.data.Entry(x.floatValue(), valu.floatValue()));
                    m.add(valu.doubleValue());
                }
            }
            LineDataSet set = new LineDataSet(entries, "Line DataSet");
            set.setColor(this.getColor());
            set.setFillColor(this.getFillColor());
            set.setCircleColor(fillColor);
            set.setDrawValues(false);
            set.setDrawCircles(false);
            set.setLineWidth(1f);
            set.setDrawCircleHole(false);
            IFillFormatter fillFormatter = (dataSet, dataProvider) -> mCombinedChart.getAxisLeft().getAxisMinimum();
            set.setFillFormatter(fillFormatter);
            set.setDrawFilled(false);
            // Plots the lines against the right y axis.
            set.setAxisDependency(YAxis.AxisDependency.RIGHT);
            lines.addDataSet(set);

        }
        return lines;
    }

    /**
     * Builds one bubble data set per bubble series, with every bubble the same fixed size.
     */
    private BubbleData generateBubbleData() {
        BubbleData bb = new BubbleData();

        try {
            for (int i = 0; i < bubleCharts.size(); i++) {
                ArrayList<BubbleEntry> entries = new ArrayList<>();
                TRSChartAttributes chartAt = bubleCharts.get(i);
                if (chartAt.getValues().size() > 0) {
                    for (int j = 0; j < chartAt.getValues().size(); j++) {
                        Number x = (float) j;
                        float f = Float.parseFloat(((double) chartAt.getValues().get(j)) + "");
                        // Only positive values become bubbles, but x still uses the original
                        // index, so values 0, 4 and -1 produce a single bubble at x=1.
                        if (f > 0)
                            entries.add(new BubbleEntry(x.floatValue(), f, 10.5f));

                    }
                } else {
                    for (int j = 0; j < chartAt.getObjectsValues().size(); j++) {
                        Number x = (float) j;
                        // Elements are turned into text and parsed as floats, so an element whose
                        // text is not a number throws NumberFormatException, which the catch below
                        // logs.
                        float f = Float.parseFloat(chartAt.getObjectsValues().get(j) + "");
                        BubbleEntry b = new BubbleEntry(x.floatValue(), f, 10.5f);
                        if (f > 0)
                            entries.add(b);
                    }
                }
                // A series with no positive values adds no data set at all.
                if (entries.size() > 0) {
                    BubbleDataSet ds = new BubbleDataSet(entries, chartAt.getLabel());
                    ds.setColors(chartAt.getColor());
                    ds.setDrawValues(false);
                    bb.addDataSet(ds);
                }
            }
            return bb;
        } catch (Exception e) {
            Log.e("TRSChartCombined", "Failed to build bubble data", e);
        }
        return bb;
    }

    /**
     * Replaces the whole line list, including anything setLstCharts already added to it.
     */
    public void setLineCharts(ArrayList<TRSChartAttributes> lineCharts) {
        this.lineCharts = lineCharts;
    }

    public YAxis getLeftAxis() {
        return leftAxis;
    }

    public void setLeftAxis(YAxis leftAxis) {
        this.leftAxis = leftAxis;
    }

    public YAxis getRigthAxis() {
        return rightAxis;
    }

    public void setRigthAxis(YAxis rigthAxis) {
        this.rightAxis = rigthAxis;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public XAxis getxAxis() {
        return xAxis;
    }

    public void setxAxis(XAxis xAxis) {
        this.xAxis = xAxis;
    }


    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getFillColor() {
        return fillColor;
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
    }

    /**
     * Needs at least three elements, or get throws IndexOutOfBoundsException. Element 0 becomes a
     * line series, and elements 1 and 2 become bubble series. They are appended to the existing
     * lists, so repeated calls add more series.
     */
    public void setLstCharts(ArrayList<TRSChartAttributes> list) {
        TRSChartAttributes lineChart = list.get(0);
        lineCharts.add(lineChart);

        TRSChartAttributes bubleLower = list.get(1);
        bubleCharts.add(bubleLower);

        TRSChartAttributes bubleHigher = list.get(2);
        bubleCharts.add(bubleHigher);
    }
}
