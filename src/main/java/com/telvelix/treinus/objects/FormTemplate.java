package com.telvelix.treinus.objects;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * A team's sign-up form. Serializable so FormTemplateResponse can write it to a Parcel.
 */
public class FormTemplate implements Serializable {
    @Expose
    private String Name;
    @Expose
    private String Description;
    @Expose
    private String Url;

    public String getName() {
        return Name;
    }

    public String getDescription() {
        return Description;
    }

    public String getUrl() {
        return Url;
    }
}
