package com.telvelix.treinus.objects;

import com.google.gson.annotations.Expose;

/**
 * A named value of a bodybuilding item, e.g. Name "Serie" with DisplayValue "3".
 */
public class Attribute {
    @Expose
    private String Name;
    @Expose
    private String DisplayValue;

    public String getName() {
        return Name;
    }

    public String getDisplayValue() {
        return DisplayValue;
    }
}
