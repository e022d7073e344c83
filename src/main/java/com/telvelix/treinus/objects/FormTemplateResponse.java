/*
 * Wraps a list of FormTemplate objects from a Gson response and makes it Parcelable so it can be
 * passed between Android components.
 */
package com.telvelix.treinus.objects;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.util.List;

public class FormTemplateResponse implements Parcelable {
    /**
     * Package-private and exposed to Gson; a null list is written and read back as null.
     */
    @Expose
    List<FormTemplate> FormTemplates;

    public FormTemplateResponse(List<FormTemplate> formTemplates) {
        FormTemplates = formTemplates;
    }

    public List<FormTemplate> getFormTemplates() {
        return FormTemplates;
    }

    public void setFormTemplates(List<FormTemplate> formTemplates) {
        FormTemplates = formTemplates;
    }

    protected FormTemplateResponse(Parcel in) {
        // Reads the list in the same form writeList wrote it; the class loader given here is the
        // one used to recreate the elements.
        FormTemplates = in.readArrayList(FormTemplateResponse.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(FormTemplates);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FormTemplateResponse> CREATOR = new Creator<FormTemplateResponse>() {
        @Override
        public FormTemplateResponse createFromParcel(Parcel in) {
            return new FormTemplateResponse(in);
        }

        @Override
        public FormTemplateResponse[] newArray(int size) {
            return new FormTemplateResponse[size];
        }
    };
}
