/*
 * Holds one chart series for TRSChart: a title, a unit, a Y-inversion flag and the values as
 * either Doubles or Number objects, plus display strings, color and label. The two set... methods
 * fill most fields at once and the plain setters change single fields. TRSChart reads only the
 * title and one of the two value lists.
 */
package com.telvelix.treinus.TreinusLib.Lib;

import java.util.ArrayList;

public class TRSChartAttributes {

    private String Title;

    private String Unit;

    private boolean IsYAxisInverted;

    /**
     * Starts empty so that a series filled through setTRSChartObject makes TRSChart fall back to
     * ObjectsValues.
     */
    private ArrayList<Double> Values = new ArrayList<>();

    private ArrayList<Float> ValuesFloat;

    private ArrayList<Object> ObjectsValues = new ArrayList<>();

    private ArrayList<String> DisplayValues = new ArrayList<>();

    private int Color;

    private String Label;

    /**
     * ObjectsValues is left as it was; a null dataValues makes getValues return null, and then
     * TRSChart's size check throws.
     */
    public void setChartDouble(String title, String unit, ArrayList<Double> dataValues, ArrayList<String> displayValues,
                               boolean isYAxisInverted) {
        this.Title = title;
        Unit = unit;
        IsYAxisInverted = isYAxisInverted;
        this.Values = dataValues;
        this.DisplayValues = displayValues;
    }

    /**
     * Values is not touched, so TRSChart plots these objects only while Values is still empty;
     * each object must be a Number.
     */
    public void setTRSChartObject(String title, String unit, ArrayList<Object> dataValues, ArrayList<String> displayValues,
                               boolean isYAxisInverted) {
        this.Title = title;
        Unit = unit;
        IsYAxisInverted = isYAxisInverted;
        this.DisplayValues = displayValues;
        this.ObjectsValues = dataValues;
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

    public boolean getIsYAxisInverted() {
        return IsYAxisInverted;
    }

    public void setUnit(String unit) {
        Unit = unit;
    }

    public ArrayList<Double> getValues() {
        return Values;
    }

    public void setValues(ArrayList<Double> values) {
        Values = values;
    }

    public ArrayList<String> getDisplayValues() {
        return DisplayValues;
    }

    public void setDisplayValues(ArrayList<String> displayValues) {
        DisplayValues = displayValues;
    }

    public ArrayList<Object> getObjectsValues() {
        return ObjectsValues;
    }

    public void setObjectsValues(ArrayList<Object> objectValues) {
        ObjectsValues = objectValues;
    }
    public int getColor() {
        return Color;
    }

    public void setColor(int color) {
        Color = color;
    }

    public String getLabel() {
        return Label;
    }

    public void setLabel(String label) {
        Label = label;
    }
}
