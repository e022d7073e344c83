/*
 * Binds the pattern_feed_back_group_athlete layout: a LinearLayout with an athlete photo, name,
 * group and category TextViews with their containers, and the expandable_view_exercise and
 * pattern_group_exercise LinearLayouts. inflate creates the tree, and bind resolves the eight
 * children in declaration order, so the constructor gets every reference or none. Callers reach
 * the views through these final fields and add the layout to a container through getRoot.
 */
package com.telvelix.treinus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvelix.treinus.R;

public final class PatternFeedBackGroupAthleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout expandableViewExercise;

  @NonNull
  public final LinearLayout layoutCategory;

  @NonNull
  public final LinearLayout layoutGroup;

  @NonNull
  public final TextView nameAthlete;

  @NonNull
  public final TextView nameCategory;

  @NonNull
  public final TextView nameGroup;

  @NonNull
  public final LinearLayout patternGroupExercise;

  @NonNull
  public final ImageView photoAthlete;

  /**
   * The nine views arrive in the order bind finds them. Several share the types LinearLayout and
   * TextView, so argument order alone decides which field gets which view.
   */
  private PatternFeedBackGroupAthleteBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout expandableViewExercise, @NonNull LinearLayout layoutCategory,
      @NonNull LinearLayout layoutGroup, @NonNull TextView nameAthlete,
      @NonNull TextView nameCategory, @NonNull TextView nameGroup,
      @NonNull LinearLayout patternGroupExercise, @NonNull ImageView photoAthlete) {
    this.rootView = rootView;
    this.expandableViewExercise = expandableViewExercise;
    this.layoutCategory = layoutCategory;
    this.layoutGroup = layoutGroup;
    this.nameAthlete = nameAthlete;
    this.nameCategory = nameCategory;
    this.nameGroup = nameGroup;
    this.patternGroupExercise = patternGroupExercise;
    this.photoAthlete = photoAthlete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatternFeedBackGroupAthleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorter overload with no parent and no attachment, so the returned root has no container
    // layout params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatternFeedBackGroupAthleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so a given parent only supplies layout params and addView
    // below does the attaching. attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.pattern_feed_back_group_athlete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatternFeedBackGroupAthleteBinding bind(@NonNull View rootView) {
    // Set before each of the eight lookups; after a break it identifies the child that was absent.
    int id;
    missingId: {
      id = R.id.expandable_view_exercise;
      LinearLayout expandableViewExercise = ViewBindings.findChildViewById(rootView, id);
      if (expandableViewExercise == null) {
        break missingId;
      }

      id = R.id.layout_category;
      LinearLayout layoutCategory = ViewBindings.findChildViewById(rootView, id);
      if (layoutCategory == null) {
        break missingId;
      }

      id = R.id.layout_group;
      LinearLayout layoutGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroup == null) {
        break missingId;
      }

      id = R.id.name_athlete;
      TextView nameAthlete = ViewBindings.findChildViewById(rootView, id);
      if (nameAthlete == null) {
        break missingId;
      }

      id = R.id.name_category;
      TextView nameCategory = ViewBindings.findChildViewById(rootView, id);
      if (nameCategory == null) {
        break missingId;
      }

      id = R.id.name_group;
      TextView nameGroup = ViewBindings.findChildViewById(rootView, id);
      if (nameGroup == null) {
        break missingId;
      }

      id = R.id.pattern_group_exercise;
      LinearLayout patternGroupExercise = ViewBindings.findChildViewById(rootView, id);
      if (patternGroupExercise == null) {
        break missingId;
      }

      id = R.id.photo_athlete;
      ImageView photoAthlete = ViewBindings.findChildViewById(rootView, id);
      if (photoAthlete == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null. The root must be a LinearLayout or
      // this cast throws ClassCastException.
      return new PatternFeedBackGroupAthleteBinding((LinearLayout) rootView, expandableViewExercise,
          layoutCategory, layoutGroup, nameAthlete, nameCategory, nameGroup, patternGroupExercise,
          photoAthlete);
    }
    // getResourceName turns the failing id into its resource name for the message. A required view
    // missing from the layout therefore shows up as NullPointerException at bind time, not later
    // when a field is used.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
