/*
 * Binds the views of the pattern_home_exercises_week_view layout to typed fields, so callers need
 * no findViewById calls. Both inflate overloads inflate the layout and hand its root to bind. bind
 * fetches three child views by ID, casts the root to LinearLayout and builds the instance through
 * the private constructor. It throws NullPointerException naming the first absent ID, so a
 * returned binding has every field set.
 */
package com.telvelix.treinus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvelix.treinus.R;

public final class PatternHomeExercisesWeekViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutDaysOfWeek;

  @NonNull
  public final HorizontalScrollView scollDaysOfWeek;

  @NonNull
  public final LinearLayout viewPlannedTraining;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private PatternHomeExercisesWeekViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutDaysOfWeek, @NonNull HorizontalScrollView scollDaysOfWeek,
      @NonNull LinearLayout viewPlannedTraining) {
    this.rootView = rootView;
    this.layoutDaysOfWeek = layoutDaysOfWeek;
    this.scollDaysOfWeek = scollDaysOfWeek;
    this.viewPlannedTraining = viewPlannedTraining;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatternHomeExercisesWeekViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no layout params from a parent and is not
    // attached, so the caller must add it to a hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatternHomeExercisesWeekViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // stays false here and is done by hand below, so bind receives the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.pattern_home_exercises_week_view, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatternHomeExercisesWeekViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // A successful run returns from inside this block. Each break jumps to the code after it, with
    // id still holding the ID that was not found.
    missingId: {
      id = R.id.layout_days_of_week;
      LinearLayout layoutDaysOfWeek = ViewBindings.findChildViewById(rootView, id);
      if (layoutDaysOfWeek == null) {
        break missingId;
      }

      id = R.id.scoll_days_of_week;
      HorizontalScrollView scollDaysOfWeek = ViewBindings.findChildViewById(rootView, id);
      if (scollDaysOfWeek == null) {
        break missingId;
      }

      id = R.id.view_planned_training;
      LinearLayout viewPlannedTraining = ViewBindings.findChildViewById(rootView, id);
      if (viewPlannedTraining == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException.
      return new PatternHomeExercisesWeekViewBinding((LinearLayout) rootView, layoutDaysOfWeek,
          scollDaysOfWeek, viewPlannedTraining);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
