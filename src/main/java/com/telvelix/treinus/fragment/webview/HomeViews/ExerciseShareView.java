/*
 * Inflates one icon row for an exercise field, showing the field's icon, its value and, beside the
 * value, its name as the unit label.
 */
package com.telvelix.treinus.fragment.webview.HomeViews;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvelix.treinus.R;
import com.telvelix.treinus.objects.ExerciseFields;
import com.telvelix.treinus.utils.SystemSettings;

public class ExerciseShareView {
    Context context;

    public ExerciseShareView( Context
                                      nContext){
        context = nContext;
    }

    public View createIconDescriptionView(ExerciseFields infos){

        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.pattern_icon_description, null);

        ImageView icon = (ImageView)view.findViewById(R.id.imageView_pattern_icon_description);
        icon.setImageResource(infos.getFieldIcon());

        TextView description = (TextView)view.findViewById(R.id.textView_pattern_icon_description);
        TextView descriptionUnit = (TextView)view.findViewById(R.id.textView_pattern_icon_description_unit);

        // When the value is null or empty, both texts keep the layout's defaults, so the row shows
        // only the icon; the name is never shown without a value.
        if(!SystemSettings.isStringEmptyOrNull(infos.getFieldValue())){
            description.setText(infos.getFieldValue());
            descriptionUnit.setText(infos.getFieldName());
        }

        return view;
    }
}
