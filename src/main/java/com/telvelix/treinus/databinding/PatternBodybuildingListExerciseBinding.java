/*
 * Gives typed access to the seven views of the pattern_bodybuilding_list_exercise layout under a
 * RelativeLayout root. Every instance comes from bind, reached directly or through inflate. bind
 * finds each required child by id and throws before construction if any is absent, so none of the
 * public fields is ever null.
 */
package com.telvelix.treinus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvelix.treinus.R;

public final class PatternBodybuildingListExerciseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as a plain View, so any view class carrying this id passes the lookup; only its presence
   * is required.
   */
  @NonNull
  public final View bodybuidingListExerciseSeparator;

  @NonNull
  public final ImageView exerciseImg;

  @NonNull
  public final TextView exerciseInterval;

  @NonNull
  public final TextView exerciseName;

  @NonNull
  public final TextView exerciseRepetitions;

  @NonNull
  public final ImageView expandableIcon;

  @NonNull
  public final LinearLayout mainLayout;

  private PatternBodybuildingListExerciseBinding(@NonNull RelativeLayout rootView,
      @NonNull View bodybuidingListExerciseSeparator, @NonNull ImageView exerciseImg,
      @NonNull TextView exerciseInterval, @NonNull TextView exerciseName,
      @NonNull TextView exerciseRepetitions, @NonNull ImageView expandableIcon,
      @NonNull LinearLayout mainLayout) {
    this.rootView = rootView;
    this.bodybuidingListExerciseSeparator = bodybuidingListExerciseSeparator;
    this.exerciseImg = exerciseImg;
    this.exerciseInterval = exerciseInterval;
    this.exerciseName = exerciseName;
    this.exerciseRepetitions = exerciseRepetitions;
    this.expandableIcon = expandableIcon;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatternBodybuildingListExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatternBodybuildingListExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params here; attaching is done separately
    // below, and attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.pattern_bodybuilding_list_exercise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatternBodybuildingListExerciseBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, with its id kept in "id".
    int id;
    // Children are checked in the order written: if exercise_name is the first absent view, the
    // separator, exercise_img and exercise_interval are found first, id then holds exercise_name's
    // id, and the error names exercise_name.
    missingId: {
      id = R.id.bodybuiding_list_exercise_separator;
      View bodybuidingListExerciseSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bodybuidingListExerciseSeparator == null) {
        break missingId;
      }

      id = R.id.exercise_img;
      ImageView exerciseImg = ViewBindings.findChildViewById(rootView, id);
      if (exerciseImg == null) {
        break missingId;
      }

      id = R.id.exercise_interval;
      TextView exerciseInterval = ViewBindings.findChildViewById(rootView, id);
      if (exerciseInterval == null) {
        break missingId;
      }

      id = R.id.exercise_name;
      TextView exerciseName = ViewBindings.findChildViewById(rootView, id);
      if (exerciseName == null) {
        break missingId;
      }

      id = R.id.exercise_repetitions;
      TextView exerciseRepetitions = ViewBindings.findChildViewById(rootView, id);
      if (exerciseRepetitions == null) {
        break missingId;
      }

      id = R.id.expandable_icon;
      ImageView expandableIcon = ViewBindings.findChildViewById(rootView, id);
      if (expandableIcon == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; a different root class fails here even when all
      // seven children exist.
      return new PatternBodybuildingListExerciseBinding((RelativeLayout) rootView,
          bodybuidingListExerciseSeparator, exerciseImg, exerciseInterval, exerciseName,
          exerciseRepetitions, expandableIcon, mainLayout);
    }
    // Resolves the failing id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
