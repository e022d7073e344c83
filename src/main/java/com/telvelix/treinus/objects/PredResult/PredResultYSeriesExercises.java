/*
 * Holds the exercises series, which differs from the distance series by carrying separate
 * DistanceUnit and TimeUnit fields and no DisplayValues list.
 */
package com.telvelix.treinus.objects.PredResult;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

public class PredResultYSeriesExercises {
    @Expose
    private String DistanceUnit;
    @Expose
    private String TimeUnit;
    @Expose
    private String Title;
    @Expose
    private boolean IsYAxisInverted;
    /**
     * Values starts empty and is typed Object, so entries may be Double, String or nested maps
     * depending on the JSON; setValues replaces the list reference outright.
     */
    @Expose
    private ArrayList<Object> Values = new ArrayList<Object>();

    public String getDistanceUnit() {
        return DistanceUnit;
    }

    public String getTimeUnit() {
        return TimeUnit;
    }

    public String getTitle() {
        return Title;
    }

    public boolean getIsYAxisInverted() {
        return IsYAxisInverted;
    }

    public void setDistanceUnit(String DistanceUnit) {
        this.DistanceUnit = DistanceUnit;
    }

    public void setTimeUnit(String TimeUnit) {
        this.TimeUnit = TimeUnit;
    }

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
}
