/*
 * Returns the same fixed label for every axis value, whatever the value or axis.
 */
package com.telvelix.treinus.fragment.DetailExercise;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public class ValueFormatterChart implements IAxisValueFormatter{

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return "99:99";
    }
}
