/*
 * Exposes the pattern_local_exercise_table_header layout, rooted in a RelativeLayout, through a
 * day text field and a LinearLayout of times. Both inflate overloads end in bind. Bind finds the
 * two children by ID, returns the holder when both exist, and throws naming the first missing one
 * otherwise.
 */
package com.telvelix.treinus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvelix.treinus.R;

public final class PatternLocalExerciseTableHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView weekDay;

  @NonNull
  public final LinearLayout weekTimes;

  /**
   * Only bind reaches this, with both children already resolved.
   */
  private PatternLocalExerciseTableHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView weekDay, @NonNull LinearLayout weekTimes) {
    this.rootView = rootView;
    this.weekDay = weekDay;
    this.weekTimes = weekTimes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root, so callers can add the header to a container.
    return rootView;
  }

  @NonNull
  public static PatternLocalExerciseTableHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatternLocalExerciseTableHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent only to derive layout params; attaching, if requested, happens
    // in the next step.
    View root = inflater.inflate(R.layout.pattern_local_exercise_table_header, parent, false);
    // With attachToParent true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatternLocalExerciseTableHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups are ordered day first, then times; a failure at either step jumps to the throw.
    missingId: {
      id = R.id.week_day;
      TextView weekDay = ViewBindings.findChildViewById(rootView, id);
      if (weekDay == null) {
        break missingId;
      }

      // weekTimes is a container, so callers can add time entries to it as children.
      id = R.id.week_times;
      LinearLayout weekTimes = ViewBindings.findChildViewById(rootView, id);
      if (weekTimes == null) {
        break missingId;
      }

      // The cast means this binding works only on a layout whose root is a RelativeLayout.
      return new PatternLocalExerciseTableHeaderBinding((RelativeLayout) rootView, weekDay,
          weekTimes);
    }
    // id holds the ID that was not found, and getResourceName expands it into the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
