package com.telvelix.treinus.utils;

import android.content.Context;
import android.widget.TextView;

import com.telvelix.treinus.R;
import com.telvelix.treinus.objects.ChartsAttributes;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

/**
 * Custom implementation of the MarkerView.
 * <p>
 * The MarkerView will display the y and x value of 2 parameter
 */
public class ChartMarkerView extends MarkerView {

    LineChart mChart;
    ChartsAttributes seriesX;
    ChartsAttributes seriesY;
    int x, y;

    /**
     * Field initializers run after super() has inflated layoutResource, so that layout must
     * contain these ids, or refreshContent fails on a null view.
     */
    private TextView y_value = (TextView) findViewById(R.id.marker_chart_y_value);
    private TextView y_unit = (TextView) findViewById(R.id.marker_chart_y_unit);
    private TextView y_title = (TextView) findViewById(R.id.marker_chart_y_title);

    private TextView x_value = (TextView) findViewById(R.id.marker_chart_x_value);
    private TextView x_unit = (TextView) findViewById(R.id.marker_chart_x_unit);
    private TextView x_title = (TextView) findViewById(R.id.marker_chart_x_title);

    private MPPointF mOffset;

    /**
     * Constructor. Sets up the MarkerView with a custom layout resource.
     * @param layoutResource the layout resource to use for the MarkerView
     */
    public ChartMarkerView(Context context,
                           int layoutResource,
                           ChartsAttributes seriesY,
                           ChartsAttributes seriesX,
                           LineChart chart) {
        super(context, layoutResource);

        this.seriesY = seriesY;
        this.seriesX = seriesX;
        mChart = chart;
        x = 0;
        y = 0;
    }

    // callbacks everytime the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {

        float yValue = e.getY();
        float xValue = e.getX();

        // x and y keep their previous values when nothing matches, so the marker then shows the
        // last matched labels, or index 0 at first.
        validatorChartDisplayValue(xValue, yValue);

        y_title.setText(seriesY.getTitle() + ":");
        x_title.setText(seriesX.getTitle() + ":");

        // The display lists must be indexed in parallel with the values lists.
        y_value.setText((CharSequence) seriesY.getDisplayValues().get(y));
        x_value.setText((CharSequence) seriesX.getDisplayValues().get(x));

        y_unit.setText(seriesY.getUnit());
        x_unit.setText(seriesX.getUnit());

        super.refreshContent(e, highlight);
    }

    /**
     * For each x index whose value matches, takes the first y index whose value matches. The break
     * exits only the inner loop, so the last matching x wins.
     */
    private void validatorChartDisplayValue(float xValue, float yValue) {
        for (int i = 0; i < seriesX.getValues().size(); i++){
            if(seriesX.getValues().get(i) == xValue){

                for (int j = 0; j < seriesY.getValues().size(); j++){
                    if(seriesY.getValues().get(j) == yValue){
                       x = i;
                       y = j;
                       break;
                    }
                }
            }
        }
    }

    @Override
    public MPPointF getOffset() {

        // The offset is computed once, from the size at the first call, and reused after that.
        if(mOffset == null) {
            // center the marker horizontally and place it above the selected value
            mOffset = new MPPointF(-(getWidth() / 2), -getHeight());
        }

        return mOffset;
    }

    @Override
    public void setOffset(MPPointF offset) {
        offset.hashCode();
        super.setOffset(offset);
    }
}
