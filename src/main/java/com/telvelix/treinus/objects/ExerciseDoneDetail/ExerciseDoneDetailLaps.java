/*
 * Holds one lap as an ordered list of text attributes. The getter returns the stored list itself,
 * so changes made through it alter this lap.
 */
package com.telvelix.treinus.objects.ExerciseDoneDetail;

import com.google.gson.annotations.Expose;

import java.util.List;

public class ExerciseDoneDetailLaps {
    @Expose
    private List<ExerciseDoneDetailLapsAttributes> Attributes;

    public ExerciseDoneDetailLaps(List<ExerciseDoneDetailLapsAttributes> attributes) {
        Attributes = attributes;
    }

    public List<ExerciseDoneDetailLapsAttributes> getAttributes() {
        return Attributes;
    }

    public void setAttributes(List<ExerciseDoneDetailLapsAttributes> attributes) {
        Attributes = attributes;
    }
}
