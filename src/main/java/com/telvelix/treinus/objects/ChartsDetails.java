/*
 * Pairs the X and Y chart series, each a list of ChartsAttributes, as one Serializable,
 * Gson-exposed value.
 */
package com.telvelix.treinus.objects;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;

public class ChartsDetails implements Serializable{

    @Expose
    private ArrayList<ChartsAttributes> XSeries;

    @Expose
    private ArrayList<ChartsAttributes> YSeries;

    /**
     * Stores the given lists by reference, so later changes to them show through the getters.
     */
    public ChartsDetails(ArrayList<ChartsAttributes> XSeries, ArrayList<ChartsAttributes> YSeries){
        this.XSeries = XSeries;
        this.YSeries = YSeries;
    }

    public ArrayList<ChartsAttributes> getXSeries() {
        return XSeries;
    }

    public void setXSeries(ArrayList<ChartsAttributes> XSeries) {
        this.XSeries = XSeries;
    }

    public ArrayList<ChartsAttributes> getYSeries() {
        return YSeries;
    }

    public void setYSeries(ArrayList<ChartsAttributes> YSeries) {
        this.YSeries = YSeries;
    }
}
