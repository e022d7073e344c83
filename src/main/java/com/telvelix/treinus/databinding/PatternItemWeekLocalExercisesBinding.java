/*
 * Maps the pattern_item_week_local_exercises layout, a LinearLayout with a day text and a time
 * text, onto two typed fields. The inflate overloads create the root and pass it to bind. Bind
 * looks up both text views by ID and returns the holder only if both are found, otherwise throwing
 * with the missing ID's name.
 */
package com.telvelix.treinus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvelix.treinus.R;

public final class PatternItemWeekLocalExercisesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView weekDayLocalExercises;

  @NonNull
  public final TextView weekTimeLocalExercises;

  /**
   * Constructed only by bind after both lookups succeed.
   */
  private PatternItemWeekLocalExercisesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView weekDayLocalExercises, @NonNull TextView weekTimeLocalExercises) {
    this.rootView = rootView;
    this.weekDayLocalExercises = weekDayLocalExercises;
    this.weekTimeLocalExercises = weekTimeLocalExercises;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a standalone root with no parent, which leaves the root without container layout
   * params.
   */
  @NonNull
  public static PatternItemWeekLocalExercisesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatternItemWeekLocalExercisesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent but not attaching gives the root params that fit the parent while still
    // returning the root itself to bind.
    View root = inflater.inflate(R.layout.pattern_item_week_local_exercises, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatternItemWeekLocalExercisesBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves this block early; the code after it reports the ID stored in id.
    missingId: {
      id = R.id.week_day_local_exercises;
      TextView weekDayLocalExercises = ViewBindings.findChildViewById(rootView, id);
      if (weekDayLocalExercises == null) {
        break missingId;
      }

      // If the day view was found but this one is missing, the message names
      // week_time_local_exercises.
      id = R.id.week_time_local_exercises;
      TextView weekTimeLocalExercises = ViewBindings.findChildViewById(rootView, id);
      if (weekTimeLocalExercises == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout.
      return new PatternItemWeekLocalExercisesBinding((LinearLayout) rootView,
          weekDayLocalExercises, weekTimeLocalExercises);
    }
    // Builds a readable message from the numeric ID before throwing NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
