/*
 * Holds the half-marathon series: a unit, a title, an axis-inversion flag and two lists, each with
 * a getter and setter.
 */
package com.telvelix.treinus.objects.PredResult;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

public class PredResultYSeriesHalfMarathon {

    @Expose
    private String Unit;
    @Expose
    private String Title;
    @Expose
    private boolean IsYAxisInverted;
    /**
     * The lists start empty. Getters return the stored list and setters keep the given one, so any
     * holder of either reference sees later changes made through the other.
     */
    @Expose
    private ArrayList<Object> Values = new ArrayList<Object>();
    @Expose
    private ArrayList<String> DisplayValues = new ArrayList<String>();

    public String getUnit() { return Unit; }

    public String getTitle() {
        return Title;
    }

    public boolean getIsYAxisInverted() {
        return IsYAxisInverted;
    }

    public void setUnit(String Unit) { this.Unit = Unit; }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public void setIsYAxisInverted(boolean IsYAxisInverted) {
        this.IsYAxisInverted = IsYAxisInverted;
    }

    public ArrayList<Object> getValues() {
        return Values;
    }

    public void setValues(ArrayList<Object> values) {
        this.Values = values;
    }

    public ArrayList<String> getDisplayValues() {
        return DisplayValues;
    }

    public void setDisplayValues(ArrayList<String> displayValues) {
        this.DisplayValues = displayValues;
    }
}
