/*
 * Holds one name/value pair from an exercise detail response, plus a flag that marks it as
 * highlighted. Gson reads the three exposed fields from JSON keys that match their capitalized
 * names, unless a naming policy says otherwise.
 */
package com.telvelix.treinus.objects.ExerciseDoneDetail;

import com.google.gson.annotations.Expose;

public class ExerciseDoneDetailAttributes {
    @Expose
    private String Name;
    @Expose
    private String Value;
    @Expose
    private Boolean Highlighted;

    public ExerciseDoneDetailAttributes(String name, String value, Boolean highlighted) {
        Name = name;
        Value = value;
        Highlighted = highlighted;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getValue() {
        return Value;
    }

    public void setValue(String value) {
        Value = value;
    }

    public Boolean getHighlighted() {
        return Highlighted;
    }

    public void setHighlighted(Boolean highlighted) {
        Highlighted = highlighted;
    }

}
