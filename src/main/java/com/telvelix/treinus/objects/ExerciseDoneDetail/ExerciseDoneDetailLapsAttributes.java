/*
 * Wraps the single text string of one lap attribute, stored and returned unchanged.
 */
package com.telvelix.treinus.objects.ExerciseDoneDetail;

import com.google.gson.annotations.Expose;

public class ExerciseDoneDetailLapsAttributes {
    @Expose
    private String Text;

    public ExerciseDoneDetailLapsAttributes(String text) {
        Text = text;
    }

    public String getText() {
        return Text;
    }

    public void setText(String text) {
        Text = text;
    }
}
