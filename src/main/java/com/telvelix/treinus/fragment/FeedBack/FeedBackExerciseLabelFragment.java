/*
 * Builds a legend screen listing exercise types, one row per type, each showing its icon, colour,
 * name and explanation. Four rows are inflated from a pattern layout and filled from
 * ExerciseTypeEnum. After creation a posted check reads how many lines a text view wraps to. When
 * it wraps, one block is moved below another with margins derived from 10dp.
 */
package com.telvelix.treinus.fragment.FeedBack;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.telvelix.treinus.GenericActivity;
import com.telvelix.treinus.R;
import com.telvelix.treinus.utils.ExerciseTypeEnum;

public class FeedBackExerciseLabelFragment  extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        final View fragmentView = inflater.inflate(R.layout.fragment_feed_back_exercise_label, container, false);

        ((GenericActivity) getActivity()).setTitle(getString(R.string.feed_back_label_title));

        LinearLayout listLayout = (LinearLayout) fragmentView.findViewById(R.id.list_view);

        // i runs from 1 to 4, so i%4 asks getById for ids 1, 2, 3 and then 0, in that order.
        for(int i=1 ; i < 5; i++) {
            // The container is passed only to supply layout params; the false flag keeps the row
            // detached until it is added explicitly on the next line.
            View listView = inflater.inflate(R.layout.pattern_feed_back_label, container, false);
            listLayout.addView(listView);
            ((ImageView)listView.findViewById(R.id.first_icon)).setImageDrawable(getResources().getDrawable(ExerciseTypeEnum.getById(i%4).getIcon()));
            ((ImageView)listView.findViewById(R.id.first_icon)).setColorFilter(getResources().getColor(ExerciseTypeEnum.getById(i%4).getColor()));
            ((listView.findViewById(R.id.layout_first_card))).setBackgroundColor(getResources().getColor(ExerciseTypeEnum.getById(i%4).getColor()));
            ((ImageView)listView.findViewById(R.id.second_icon)).setImageDrawable(getResources().getDrawable(ExerciseTypeEnum.getById(i%4).getIcon()));
            ((ImageView)listView.findViewById(R.id.second_icon)).setColorFilter(getResources().getColor(ExerciseTypeEnum.getById(i%4).getColor()));
            ((TextView)listView.findViewById(R.id.exercise_type)).setText(getResources().getText(ExerciseTypeEnum.getById(i%4).getExerciseType()));
            ((TextView)listView.findViewById(R.id.exercise_description)).setText(getResources().getText(ExerciseTypeEnum.getById(i%4).getCardExplain()));

        }

        final TextView text_white_background = (TextView) fragmentView.findViewById(R.id.text_white_background);

        // getLineCount returns 0 while the TextView has no layout yet. The check is therefore
        // posted to run later on the UI thread rather than inline in onCreateView.
        text_white_background.post(new Runnable(){
            @Override
            public void run() {
                // With a single line the layout from XML is left untouched.
                if(text_white_background.getLineCount() > 1){
                    RelativeLayout feed_back_seen = (RelativeLayout) fragmentView.findViewById(R.id.feed_back_seen);
                    RelativeLayout feed_back_no_seen = (RelativeLayout) fragmentView.findViewById(R.id.feed_back_no_seen);
                    // These new params replace whatever the XML gave feed_back_seen, so its
                    // earlier rules are dropped and only the BELOW rule applies.
                    RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    relativeParams.addRule(RelativeLayout.BELOW, feed_back_no_seen.getId());

                    // Converts 10dp to pixels for the screen density. At density 2.0 this is 20
                    // px, giving 40 px side margins and a 20 px top margin.
                    final int dpi = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getContext().getResources().getDisplayMetrics());
                    relativeParams.setMargins(dpi * 2, dpi, dpi * 2, 0);
                    feed_back_seen.setLayoutParams(relativeParams);
                }
            }
        });

        return fragmentView;
    }

}
