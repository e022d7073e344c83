/*
 * Describes one header item for the laps of an exercise detail: a key name, a display title and
 * whether it is visible. The class only stores these, and the exposed fields map to JSON keys of
 * the same name.
 */
package com.telvelix.treinus.objects.ExerciseDoneDetail;

import com.google.gson.annotations.Expose;

public class ExerciseDoneDetailHeaderItems {

    @Expose
    private String Name;
    @Expose
    private String Title;
    /**
     * A Boolean, so callers must allow for null before unboxing it.
     */
    @Expose
    private Boolean Visible;

    public ExerciseDoneDetailHeaderItems(String name, String title, Boolean visible) {
        Name = name;
        Title = title;
        Visible = visible;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public Boolean getVisible() {
        return Visible;
    }

    public void setVisible(Boolean visible) {
        Visible = visible;
    }
}
