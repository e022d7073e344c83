/*
 * Holds one series as deserialized: a unit, a title, an axis-inversion flag, the raw Values and
 * their DisplayValues texts.
 */
package com.telvelix.treinus.objects.PredResult;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

public class PredResultXSeries {
    /**
     * Values is typed Object, so Gson fills it with whatever the JSON holds, numbers arriving as
     * Double by default; both lists start empty and, with no setters, change only in place through
     * the returned list.
     */
    @Expose
    ArrayList<Object> Values = new ArrayList<Object>();
    @Expose
    private String Unit;
    @Expose
    private String Title;
    @Expose
    private boolean IsYAxisInverted;
    @Expose
    ArrayList<String> DisplayValues = new ArrayList<String>();

    public String getUnit() {
        return Unit;
    }

    public String getTitle() {
        return Title;
    }

    public boolean getIsYAxisInverted() {
        return IsYAxisInverted;
    }

    public ArrayList<Object> getValues() {
        return Values;
    }

    public ArrayList<String> getDisplayValues() {
        return DisplayValues;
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
