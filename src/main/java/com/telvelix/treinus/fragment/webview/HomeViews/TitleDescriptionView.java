/*
 * Inflates one row that shows an ExerciseFields entry as a title and a description, with the title
 * drawn in a font loaded from the app assets when the instance is made.
 * ExerciseFields.getFieldView creates a new instance for each title-description field it renders.
 */
package com.telvelix.treinus.fragment.webview.HomeViews;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telvelix.treinus.R;
import com.telvelix.treinus.objects.ExerciseFields;

public class TitleDescriptionView {
    Context context;
    Typeface typeFace;

    public TitleDescriptionView(Context context) {
        this.context = context;
        // With a null context no font is loaded and typeFace stays null.
        if (context != null) {
            AssetManager assets = context.getApplicationContext().getAssets();
            typeFace = Typeface.createFromAsset(assets, "fonts/steelfish.ttf");
        }
    }

    public View createTitleDescriptionView(ExerciseFields field) {
        // Inflated with a null parent, so the caller attaches the returned view itself.
        View v = LayoutInflater.from(context).inflate(R.layout.pattern_title_description, null);

        TextView title = (TextView) v.findViewById(R.id.textview_title_description_title);
        title.setTypeface(typeFace);
        TextView description = (TextView) v.findViewById(R.id.textview_title_description_description);

        title.setText(field.fieldValue);
        description.setText(field.fieldName);

        return v;
    }

}
