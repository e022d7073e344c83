/*
 * Turns x-axis positions into labels looked up by index in a string list. The float overload the
 * chart calls truncates the position to an int and keeps only the first five characters of that
 * label.
 */
package com.telvelix.treinus.fragment.DetailExercise;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.ArrayList;

public class DateFormatterChart implements IAxisValueFormatter{
    private double maxValue;
    private String format;
    private String unit;
    ArrayList<String> values;

    public DateFormatterChart( ArrayList<String>values, String unit, String format) {
        this.unit = unit;
        this.format = format;
        this.values = values;
    }

    public String getFormattedValue(int value, AxisBase axisBase) { return values.get(value); }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {

        // A label shorter than five characters, or an index past the end of the list, throws.
        return values.get((int)value).substring(0,5);
    }

}
