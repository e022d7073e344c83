/*
 * Compound view that inflates the weekly exercises layout into itself. It keeps the days-of-week
 * row, its horizontal scroller and the planned training container in package-private fields for
 * other classes in this package to fill.
 */
package com.telvelix.treinus.fragment.webview.HomeViews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.telvelix.treinus.R;

public class HomeExercisesWeekView extends LinearLayout  {
    public HomeExercisesWeekView(Context context) {
        super(context);
        init();
    }

    LinearLayout layout_days_of_week;
    HorizontalScrollView scoll_days_of_week;
    LinearLayout view_planned_training;

    public HomeExercisesWeekView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HomeExercisesWeekView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Run by all three constructors, so the fields are set whichever constructor builds the view.
     */
    private void init() {
        inflate(getContext(), R.layout.pattern_home_exercises_week_view, this);
        layout_days_of_week = (LinearLayout) findViewById(R.id.layout_days_of_week);
        scoll_days_of_week = (HorizontalScrollView) findViewById(R.id.scoll_days_of_week);
        view_planned_training  = (LinearLayout) findViewById(R.id.view_planned_training);
    }
}
