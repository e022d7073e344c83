/*
 * Describes one chart series: a title, a unit, a flag for an inverted Y axis, the numeric values
 * and an optional list of display strings. All of it is Serializable and exposed to Gson, and
 * ChartsDetails groups these series into X and Y lists.
 */
package com.telvelix.treinus.objects;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

public class ChartsAttributes implements Serializable {

    @Expose
    private String Title;

    @Expose
    private String Unit;

    @Expose
    private boolean IsYAxisInverted;

    @Expose
    private List<Double> Values;

    /**
     * The constructor does not set this, so it stays null until setDisplayValues or
     * deserialisation fills it.
     */
    @Expose
    private List<String> DisplayValues;

    public ChartsAttributes(String title, String unit, List<Double> values, boolean isYAxisInverted) {
        Title = title;
        Unit = unit;
        IsYAxisInverted = isYAxisInverted;
        Values = values;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getUnit() {
        return Unit;
    }

    /**
     * Read-only here: there is no setter, so only the constructor or deserialisation sets the
     * flag.
     */
    public boolean getIsYAxisInverted() {
        return IsYAxisInverted;
    }

    public void setUnit(String unit) {
        Unit = unit;
    }

    public List<Double> getValues() {
        return Values;
    }

    public void setValues(List<Double> values) {
        Values = values;
    }

    public List<String> getDisplayValues() {
        return DisplayValues;
    }

    public void setDisplayValues(List<String> displayValues) {
        DisplayValues = displayValues;
    }
}
