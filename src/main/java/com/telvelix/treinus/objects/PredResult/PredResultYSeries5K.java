/*
 * Holds the 5K series with the same fields as the other distance series.
 */
package com.telvelix.treinus.objects.PredResult;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

public class PredResultYSeries5K {
    @Expose
    private String Unit;
    @Expose
    private String Title;
    @Expose
    private boolean IsYAxisInverted;
    /**
     * Unlike the 10K class there are no list setters; getValues and getDisplayValues hand back the
     * field itself, so adding to the result changes this object.
     */
    @Expose
    ArrayList<Object> Values = new ArrayList<Object>();
    @Expose
    ArrayList<String> DisplayValues = new ArrayList<String>();

    public ArrayList<Object> getValues() {
        return Values;
    }

    public ArrayList<String> getDisplayValues() {
        return DisplayValues;
    }

    public String getUnit() {
        return Unit;
    }

    public String getTitle() {
        return Title;
    }

    public boolean getIsYAxisInverted() {
        return IsYAxisInverted;
    }

    public void setUnit(String Unit) {
        this.Unit = Unit;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public void setIsYAxisInverted(boolean IsYAxisInverted) {
        this.IsYAxisInverted = IsYAxisInverted;
    }
}
