/*
 * Describes one exercise detail either as a title-description pair or as a named list with an
 * icon, and turns it into a view. The static add methods build an entry only when their inputs are
 * non-empty, and they put it into a caller's map under a key. getFieldView then picks the row
 * builder by the entry's type, while getFieldViewShare always uses the share view.
 */
package com.telvelix.treinus.objects;

import android.content.Context;
import android.view.View;

import com.telvelix.treinus.fragment.webview.HomeViews.ExerciseShareView;
import com.telvelix.treinus.fragment.webview.HomeViews.IconDescriptionView;
import com.telvelix.treinus.fragment.webview.HomeViews.TitleDescriptionView;
import com.telvelix.treinus.utils.SystemSettings;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class ExerciseFields implements Serializable {

    public enum FieldType {
        FIELD_TYPE_TITLE_DESCRIPTION, FIELD_TYPE_ICON_DESCRIPTION
    }

    public String fieldName;
    public String fieldValue;
    public int fieldIcon;
    public List<String> fieldValues;
    /**
     * Left null by the default constructor. getFieldView needs it set, because switching on a null
     * enum throws NullPointerException.
     */
    FieldType type;

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getFieldValue() {
        return fieldValue;
    }

    public void setFieldValue(String fieldValue) {
        this.fieldValue = fieldValue;
    }

    public int getFieldIcon() {
        return fieldIcon;
    }

    public void setFieldIcon(int fieldIcon) {
        this.fieldIcon = fieldIcon;
    }

    public List<String> getFieldValues() {
        return fieldValues;
    }

    public void setFieldValues(List<String> fieldValues) {
        this.fieldValues = fieldValues;
    }

    public FieldType getType() {
        return type;
    }

    public void setType(FieldType type) {
        this.type = type;
    }


    /**
     * When name or value is reported empty or null, skips the entry and returns the map unchanged.
     * Otherwise it stores a new title-description entry under key, replacing any entry already
     * there, and returns the same map it was given. The icon is stored, although
     * TitleDescriptionView does not read it.
     */
    public static HashMap<String, ExerciseFields> addTitleDescriptionField(String name, String value, HashMap<String, ExerciseFields> fields, String key, int icon) {

        if (SystemSettings.isStringEmptyOrNull(name) || SystemSettings.isStringEmptyOrNull(value))
            return fields;

        ExerciseFields field = new ExerciseFields();
        field.setFieldIcon(icon);
        field.setFieldName(name);
        field.setFieldValue(value);
        field.setType(FieldType.FIELD_TYPE_TITLE_DESCRIPTION);

        fields.put(key, field);

        return fields;
    }


    /**
     * Follows the same pattern as addTitleDescriptionField, but it requires a non-empty values
     * list instead of a single value and marks the entry as icon-description.
     */
    public static HashMap<String, ExerciseFields> addIconDescriptionField(String name, List<String> values, HashMap<String, ExerciseFields> fields, String key, int icon) {

        if (SystemSettings.isStringEmptyOrNull(name) || SystemSettings.isArrayEmptyOrNull(values))
            return fields;

        ExerciseFields field = new ExerciseFields();
        field.setFieldName(name);
        field.setFieldValues(values);
        field.setFieldIcon(icon);
        field.setType(FieldType.FIELD_TYPE_ICON_DESCRIPTION);

        fields.put(key, field);

        return fields;
    }


    /**
     * Builds a new helper on every call, so constructor work such as the font load in
     * TitleDescriptionView repeats for each field.
     */
    public static View getFieldView(Context context, ExerciseFields field) {
        View view = null;
        switch (field.type) {
            case FIELD_TYPE_TITLE_DESCRIPTION:
                TitleDescriptionView vTitleDescription = new TitleDescriptionView(context);
                view = vTitleDescription.createTitleDescriptionView(field);
                break;
            case FIELD_TYPE_ICON_DESCRIPTION:
                IconDescriptionView vIconDescription = new IconDescriptionView(context);
                view = vIconDescription.createIconDescriptionView(field);
                break;
        }

        return view;
    }

    /**
     * Ignores the type and always renders through ExerciseShareView.
     */
    public static View getFieldViewShare(Context context, ExerciseFields field) {
        ExerciseShareView vIconDescription = new ExerciseShareView(context);
        View view = vIconDescription.createIconDescriptionView(field);
        return view;
    }


}
