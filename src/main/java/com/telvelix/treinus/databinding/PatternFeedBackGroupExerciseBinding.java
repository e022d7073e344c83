/*
 * Binds the pattern_feed_back_group_exercise layout: a LinearLayout with a title, an exercise
 * icon, comment and expand icons, and the background_color_exercise and pattern_view_item_exercise
 * containers. inflate builds the tree and passes its root to bind. bind resolves six children by
 * id and reuses the root itself as expandableItem. The private constructor then stores the root
 * and all seven references.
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

public final class PatternFeedBackGroupExerciseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout backgroundColorExercise;

  @NonNull
  public final ImageView commentIcon;

  @NonNull
  public final ImageView expandableIcon;

  /**
   * Refers to the same object as rootView, set in bind by casting the root, so a change through
   * either field affects one view.
   */
  @NonNull
  public final LinearLayout expandableItem;

  @NonNull
  public final ImageView iconExercise;

  @NonNull
  public final LinearLayout patternViewItemExercise;

  @NonNull
  public final TextView titleExercise;

  private PatternFeedBackGroupExerciseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout backgroundColorExercise, @NonNull ImageView commentIcon,
      @NonNull ImageView expandableIcon, @NonNull LinearLayout expandableItem,
      @NonNull ImageView iconExercise, @NonNull LinearLayout patternViewItemExercise,
      @NonNull TextView titleExercise) {
    this.rootView = rootView;
    this.backgroundColorExercise = backgroundColorExercise;
    this.commentIcon = commentIcon;
    this.expandableIcon = expandableIcon;
    this.expandableItem = expandableItem;
    this.iconExercise = iconExercise;
    this.patternViewItemExercise = patternViewItemExercise;
    this.titleExercise = titleExercise;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatternFeedBackGroupExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatternFeedBackGroupExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so bind always gets this layout's root. With attachToParent
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.pattern_feed_back_group_exercise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatternFeedBackGroupExerciseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.background_color_exercise;
      LinearLayout backgroundColorExercise = ViewBindings.findChildViewById(rootView, id);
      if (backgroundColorExercise == null) {
        break missingId;
      }

      id = R.id.comment_icon;
      ImageView commentIcon = ViewBindings.findChildViewById(rootView, id);
      if (commentIcon == null) {
        break missingId;
      }

      id = R.id.expandable_icon;
      ImageView expandableIcon = ViewBindings.findChildViewById(rootView, id);
      if (expandableIcon == null) {
        break missingId;
      }

      // No lookup is made for this field: it is the root view cast to LinearLayout, so it can
      // never be missing and no break guards it. id is not updated here and still holds
      // R.id.expandable_icon; nothing can break before the next assignment, so it is never read
      // with that value.
      LinearLayout expandableItem = (LinearLayout) rootView;

      id = R.id.icon_exercise;
      ImageView iconExercise = ViewBindings.findChildViewById(rootView, id);
      if (iconExercise == null) {
        break missingId;
      }

      id = R.id.pattern_view_item_exercise;
      LinearLayout patternViewItemExercise = ViewBindings.findChildViewById(rootView, id);
      if (patternViewItemExercise == null) {
        break missingId;
      }

      id = R.id.title_exercise;
      TextView titleExercise = ViewBindings.findChildViewById(rootView, id);
      if (titleExercise == null) {
        break missingId;
      }

      // The root is cast twice, once for expandableItem and once here, and both casts need a
      // LinearLayout root.
      return new PatternFeedBackGroupExerciseBinding((LinearLayout) rootView,
          backgroundColorExercise, commentIcon, expandableIcon, expandableItem, iconExercise,
          patternViewItemExercise, titleExercise);
    }
    // Names the id that failed; expandableItem is never the cause, since it is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
