/*
 * Formats axis values as mm:ss or hh:mm:ss strings. The constructor records the largest value in
 * the data. When the axis maximum is below that value, each tick is rescaled before formatting. A
 * unit of "min" treats values as minutes; any other unit treats them as seconds.
 */
package com.telvelix.treinus.fragment.DetailExercise;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.List;

public class TimeFormatterChart implements IAxisValueFormatter{
    private double maxValue;
    private String format;
    private String unit;

    public TimeFormatterChart(List<Double> values, String unit, String format) {
        this.unit = unit;
        this.format = format;
        this.maxValue = calcMaxValues(values);
    }



    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        if(axis.getAxisMaximum() < maxValue){
            // Example: with maxValue 120 and an axis maximum of 60, a tick at 30 becomes 60.
            value =  (value * (float) maxValue) / axis.getAxisMaximum();
        }

        if(unit.equals("min")){
            // Converts minutes to seconds, so 2.5 becomes 150.
            value = value * 60;
        }

        String hh,mm, ss;

        int horas = (int)(value/3600);
        float resto = value - (horas*3600);
        int min = (int)(resto/60);
        int seg = (int)(resto - min*60);
        if(format.equals("mm:ss")){
            // In mm:ss the hours fold into the minutes. For 3725 seconds this gives 1 hour, 2
            // minutes and 5 seconds, which becomes 62:05.
            min += (horas*60);
        }

        // Single digits get a leading zero; larger numbers keep all their digits, so 62 stays 62.
        hh = ((horas)<10 ? "0"+(horas) : (horas)) +"";
        mm = ((min)<10 ? "0"+(min) : (min)) +"";
        ss = ((seg)<10 ? "0"+(seg) : (seg)) +"";

        StringBuilder time = new StringBuilder();

        time.append(mm+":"+ss);
        if(format.equals("hh:mm:ss")) {
            time.insert(0,hh+":");
        }

        return time.toString();
    }

    private double calcMaxValues(List<Double> times) {
        double max;
        double min;
        int index = 0;
        // The first element is read before the loop, so an empty list throws here.
        max = times.get(index);
        min = max;

        for (int i = 1; i < times.size(); i++) {
            if (times.get(i) < min) {
                min = times.get(i);
            }
            if(times.get(i) > max) {
                max = times.get(i);
            }
        }
        return max;
    }

}
