/*
 * Inflates a value-and-label row for an exercise field: the field's values, joined one per line in
 * the steelfish typeface, form the title, and the field's name goes underneath.
 */
package com.telvelix.treinus.fragment.webview.HomeViews;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telvelix.treinus.R;
import com.telvelix.treinus.objects.ExerciseFields;
import com.telvelix.treinus.utils.SystemSettings;

public class IconDescriptionView {
    Context context;
    Typeface typeFace;

    public IconDescriptionView( Context
                                      nContext){
        context = nContext;
        if(context != null){
            typeFace = Typeface.createFromAsset(context.getApplicationContext().getAssets(), "fonts/steelfish.ttf");
        }
    }

    public View createIconDescriptionView(ExerciseFields infos){

        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.pattern_text_and_description, null);

        TextView title = (TextView)view.findViewById(R.id.textview_icon_description_title);
        title.setTypeface(typeFace);

        TextView description = (TextView)view.findViewById(R.id.textview_icon_description_description);


        // Values are joined with newlines. While the joined text is still empty, each value
        // replaces it instead of being appended, so leading empty entries add no blank lines: ["",
        // "10 km", "45 min"] gives "10 km\n45 min". A null or empty list leaves the title empty.
        String value = "";
        if(!SystemSettings.isArrayEmptyOrNull(infos.getFieldValues())){
            for(int i = 0; i < infos.getFieldValues().size(); i++){
                if(SystemSettings.isStringEmptyOrNull(value)){
                    value = infos.getFieldValues().get(i);
                }else{
                    value = value + "\n" + infos.getFieldValues().get(i);
                }
            }
        }
        title.setText(value);

        description.setText(infos.fieldName);
        return view;
    }
}
