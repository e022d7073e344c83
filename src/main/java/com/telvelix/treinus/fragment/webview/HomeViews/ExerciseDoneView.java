/*
 * Builds the home card for a completed exercise: a success-coloured panel with the formatted date,
 * up to four field views from the exercise, and a share button. The share button opens
 * GenericActivity with the share fragment and a bundle of the exercise's fields, the DONE status
 * and the given name, using the same keys as ActionMenuController. The steelfish typeface is
 * loaded once per instance and used for the date.
 */
package com.telvelix.treinus.fragment.webview.HomeViews;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvelix.treinus.GenericActivity;
import com.telvelix.treinus.R;
import com.telvelix.treinus.fragment.ShareExerciseImage.ShareExerciseImageFragment;
import com.telvelix.treinus.objects.ExerciseFields;
import com.telvelix.treinus.objects.HomeObjects.ExerciseDone;
import com.telvelix.treinus.utils.Constants;
import com.telvelix.treinus.utils.DateHelper;
import com.telvelix.treinus.utils.SystemSettings;

import java.text.ParseException;
import java.util.HashMap;

public class ExerciseDoneView {
    Context context;
    Typeface typeFace;
    /**
     * Cap on how many field views the card shows.
     */
    int MAX_FIELDS = 4;

    public ExerciseDoneView(Context nContext){
        context = nContext;
        if(context != null){
            typeFace = Typeface.createFromAsset(context.getApplicationContext().getAssets(), "fonts/steelfish.ttf");
        }
    }

    public View createExerciseDoneView (final ExerciseDone exercise, final String exerciseName){

        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.pattern_exercise_done, null);
        view.setPadding(22,22,22,22);
        view.setBackgroundColor(context.getResources().getColor(R.color.success));

        TextView date = (TextView)view.findViewById(R.id.date_exercise_done);
        date.setTypeface(typeFace);
        // A null or empty date, or one the parser rejects, leaves the date text as the layout sets
        // it; a parse failure is only logged.
        if(!SystemSettings.isStringEmptyOrNull(exercise.getDate())){
            try{
                date.setText(DateHelper.serverFormatToddMMyyyy(exercise.getDate()));
            }catch(ParseException e){
                e.printStackTrace();
            }
        }

        View button_share_exercise_done = view.findViewById(R.id.button_share_exercise_done);
        button_share_exercise_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSharedExerciseDone(exercise, exerciseName);
            }
        });

        LinearLayout layout_exercise_done_information = (LinearLayout)view.findViewById(R.id.layout_exercise_done_information);

        int countFields = 0;

        // The fields come from a HashMap, whose iteration order is not defined, so when there are
        // more than four fields, which four appear is not fixed. Only non-null views count toward
        // the cap: with six fields where the second gives null, the first, third, fourth and fifth
        // in iteration order are shown.
        HashMap<String, ExerciseFields> mapFields = exercise.getListFields(context);
        for(String key: mapFields.keySet()){

            if(countFields >= MAX_FIELDS){
                break;
            }

            View fieldView = ExerciseFields.getFieldView(context, mapFields.get(key));
            if(fieldView != null) {
                fieldView.setPadding(12, 12, 12, 12);
                layout_exercise_done_information.addView(fieldView);
                countFields++;
            }
        }

        return view;
    }

    private void showSharedExerciseDone(ExerciseDone exerciseDone, String exerciseName) {
        Intent it = new Intent(context, GenericActivity.class);
        it.putExtra("Fragment", ShareExerciseImageFragment.class.getCanonicalName());
        Bundle extras = new Bundle();
        // The fields are rebuilt from the exercise at click time, not reused from the card.
        extras.putSerializable("Exercise Fields", exerciseDone.getListFields(context));
        extras.putSerializable("Exercise Status", Constants.ExercisesStatusEnum.DONE);
        extras.putString("Exercise Name", exerciseName);
        it.putExtra("Extras", extras);
        context.startActivity(it);
    }
}
