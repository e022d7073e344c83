/*
 * Labels axis values by exact match. The numeric list holds the values that have labels, and a
 * parallel display list holds their text at the same positions. A value found at index i returns
 * the display string at i. A value that is not found, or an index at or beyond the count recorded
 * by setValues, gives an empty label.
 */
package com.telvelix.treinus.fragment.DetailExercise;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.ArrayList;

public class RightAxisFormatterChart implements IAxisValueFormatter {

    private ArrayList<Double> mValues = new ArrayList<>();
    private ArrayList<String> mValuesDisplay = new ArrayList<>();
    /**
     * Only setValues changes this count. With the no-argument constructor it stays 0, so every
     * value gets an empty label.
     */
    private int mValueCount = 0;

    public RightAxisFormatterChart() {
    }

    public RightAxisFormatterChart(ArrayList<Double> values, ArrayList<String> valuesDisplay) {
        if (values != null) {
            setValues(values);
        }
        if (valuesDisplay != null) {
            mValuesDisplay = valuesDisplay;
        }
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        int position = getPosition(value);
        if (position < 0 || position >= mValueCount) {
            return "";
        } else {
            return mValuesDisplay.get(position).toString();
        }
    }

    private int getPosition(float value) {
        for (int i = 0; i < mValues.size(); i++) {
            // The Double is unboxed and the float is widened to double before comparing. A tick
            // such as 0.1f therefore does not match a stored 0.1.
            if (mValues.get(i) == value)
                return i;
        }
        return -1;
    }


    public ArrayList<Double> getValues() {
        return mValues;
    }

    public void setValues(ArrayList<Double> mValues) {
        // A null list becomes an empty one, so the count is 0.
        if (mValues == null)
            mValues = new ArrayList<Double>();

        this.mValues = mValues;
        mValueCount = mValues.size();
    }
}
