/*
 * Draws one or more numeric series on the LineChart found in a given view and sets the title text
 * next to it. The caller creates it with the view, sets title, colors and the list of
 * TRSChartAttributes, then calls process(). That call turns each series into a LineDataSet, styles
 * the chart and axes, and installs the data. Every plotted value is also gathered into one list
 * for the right-axis TimeFormatterChart.
 */
package com.telvelix.treinus.TreinusLib.Lib;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.telvelix.treinus.R;
import com.telvelix.treinus.fragment.DetailExercise.TimeFormatterChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.XAxis.XAxisPosition;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.components.YAxis.AxisDependency;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;

public class TRSChart {

    /**
     * This list is never cleared, so each process() call adds the series again to those already
     * plotted.
     */
    ArrayList<ILineDataSet> dataSets = new ArrayList<>();
    private String id;
    private String title;
    private int color;
    private int fillColor;
    private ArrayList<TRSChartAttributes> lstCharts;
    private TRSChartAttributes xSerie;
    private LineChart mLineChart;
    private XAxis xAxis;
    private YAxis leftAxis;
    private YAxis rightAxis;
    private View view;

    /**
     * The view must contain R.id.chart_result, and processLine later also reads
     * R.id.title_chart_result from it; the axes are captured from that chart.
     */
    public TRSChart(View view) {
        super();
        this.view = view;
        mLineChart = (LineChart) view.findViewById(R.id.chart_result);
        xAxis = mLineChart.getXAxis();
        setLeftAxis(mLineChart.getAxisLeft());
        setRigthAxis(mLineChart.getAxisRight());
    }

    /**
     * Requires setLstCharts beforehand; setTitle, setColor and setFillColor should also be called
     * first, or the ints default to 0.
     */
    public void process() {
        processLine();
    }

    private void processLine() {

        // Any exception, such as lstCharts not set or a non-Number object value, is logged, and
        // the chart keeps no new data.
        try {
            TextView mLabel = (TextView) view.findViewById(R.id.title_chart_result);
            mLabel.setText(title);
            // Collects every value of every series, in order, for the right-axis formatter.
            ArrayList<Double> arTimeChart = new ArrayList<Double>();

            for (int i = 0; i < lstCharts.size(); i++) {
                TRSChartAttributes serie = lstCharts.get(i);

                ArrayList<Entry> values = new ArrayList<Entry>();
                // Double values win when there are any; the Object list is read only when Values
                // is empty, and each of its elements must be a Number.
                if (serie.getValues().size() > 0) {
                    for (int j = 0; j < serie.getValues().size(); j++) {
                        // The x coordinate is the element index, so series line up by position:
                        // values [3.5, 4.0] become entries (0, 3.5) and (1, 4.0).
                        values.add(new Entry(j, serie.getValues().get(j).floatValue()));
                        arTimeChart.add(serie.getValues().get(j));
                    }
                } else {
                    for (int j = 0; j < serie.getObjectsValues().size(); j++) {
                        values.add(new Entry(j, ((Number) serie.getObjectsValues().get(j)).floatValue()));
                        arTimeChart.add(((Number) serie.getObjectsValues().get(j)).doubleValue());
                    }
                }

                LineDataSet lineDataSet = new LineDataSet(values, serie.getTitle());
                lineDataSet.setAxisDependency(AxisDependency.LEFT);
                // Only the first series uses the configured color; every later series is drawn
                // red.
                if (i == 0)
                    lineDataSet.setColor(this.getColor());
                else
                    lineDataSet.setColor(Color.RED);

                lineDataSet.setFillColor(this.getFillColor());
                lineDataSet.setCircleColor(fillColor);
                lineDataSet.setDrawValues(false);
                lineDataSet.setDrawCircles(false);
                lineDataSet.setLineWidth(1f);
                lineDataSet.setDrawCircleHole(false);
                // The fill area reaches down to the left axis minimum rather than to zero.
                lineDataSet.setFillFormatter((dataSet, dataProvider) -> mLineChart.getAxisLeft().getAxisMinimum());
                lineDataSet.setDrawFilled(true);
                dataSets.add(lineDataSet);
            }

            // y axis
            mLineChart.setDrawGridBackground(false);
            mLineChart.getDescription().setEnabled(false);
            mLineChart.setDrawBorders(false);
            // rightAxis is taken again from the chart, so whatever setRigthAxis stored is replaced
            // here.
            rightAxis = mLineChart.getAxisRight();
            rightAxis.setEnabled(true);
            rightAxis.setDrawLabels(true);
            rightAxis.setValueFormatter(new TimeFormatterChart(arTimeChart, "s","hh:mm:ss"));

            // axis
            mLineChart.getXAxis().setDrawAxisLine(false);
            mLineChart.getLegend().setEnabled(false);
            mLineChart.getXAxis().setPosition(XAxisPosition.BOTTOM);
            mLineChart.animateX(1000);
            mLineChart.setHighlightPerDragEnabled(true);
            mLineChart.setHighlightPerTapEnabled(true);
            mLineChart.invalidate();
            mLineChart.getXAxis().setDrawGridLines(false);
            // A granularity of 1 keeps x labels on whole numbers, which match the integer indices
            // used as x values.
            mLineChart.getXAxis().setGranularity(1);
            mLineChart.setExtraLeftOffset(20f);
            mLineChart.setExtraRightOffset(20f);
            mLineChart.getXAxis().resetAxisMaximum();
            mLineChart.setScaleEnabled(true);

            LineData data = new LineData(dataSets);
            data.setValueTextColor(Color.RED);
            data.setValueTextSize(9f);

            // Data set last, after styling; the invalidate that follows redraws with it.
            mLineChart.setData(data);

            mLineChart.invalidate();

        } catch (Exception e) {
            Log.e("TRSChart", "Chart data could not be loaded", e);
        }
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public void setFillColor(int fillcolor) {
        this.fillColor = fillcolor;
    }

    public ArrayList<TRSChartAttributes> getLstCharts() {
        return lstCharts;
    }

    public void setLstCharts(ArrayList<TRSChartAttributes> lstCharts) {
        this.lstCharts = lstCharts;
    }

    public TRSChartAttributes getxSerie() {
        return xSerie;
    }

    public void setxSerie(TRSChartAttributes xSerie) {
        this.xSerie = xSerie;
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

}
