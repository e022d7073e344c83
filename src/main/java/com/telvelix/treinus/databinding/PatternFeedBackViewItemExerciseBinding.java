/*
 * Gives typed access to the pattern_feed_back_view_item_exercise layout: a LinearLayout root
 * holding two LinearLayoutRoundView views (buttonComentItem and buttonVerifyItem), the
 * LinearLayouts expandableItem and patternItemExercise, the ImageView iconMarkItem and the
 * TextView viewedText. Both inflate overloads end in bind, which also accepts a tree built
 * elsewhere. bind resolves the six children in a fixed order and returns a binding only when all
 * exist. The private constructor stores each view in a final field, so the binding holds the same
 * references for its whole life.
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
import com.telvelix.treinus.utils.View.LinearLayoutRoundView;

public final class PatternFeedBackViewItemExerciseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * LinearLayoutRoundView is a project view class. The view under this ID must be of that type, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayoutRoundView buttonComentItem;

  @NonNull
  public final LinearLayoutRoundView buttonVerifyItem;

  @NonNull
  public final LinearLayout expandableItem;

  @NonNull
  public final ImageView iconMarkItem;

  @NonNull
  public final LinearLayout patternItemExercise;

  @NonNull
  public final TextView viewedText;

  private PatternFeedBackViewItemExerciseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutRoundView buttonComentItem,
      @NonNull LinearLayoutRoundView buttonVerifyItem, @NonNull LinearLayout expandableItem,
      @NonNull ImageView iconMarkItem, @NonNull LinearLayout patternItemExercise,
      @NonNull TextView viewedText) {
    this.rootView = rootView;
    this.buttonComentItem = buttonComentItem;
    this.buttonVerifyItem = buttonVerifyItem;
    this.expandableItem = expandableItem;
    this.iconMarkItem = iconMarkItem;
    this.patternItemExercise = patternItemExercise;
    this.viewedText = viewedText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatternFeedBackViewItemExerciseBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller receives a detached root with no container-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatternFeedBackViewItemExerciseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pattern_feed_back_view_item_exercise, parent, false);
    // When true, parent must be non-null, as addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatternFeedBackViewItemExerciseBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so after a break the message names the first absent view in
    // this order: button_coment_item, button_verify_item, expandable_item, icon_mark_item,
    // pattern_item_exercise, viewed_text.
    missingId: {
      id = R.id.button_coment_item;
      LinearLayoutRoundView buttonComentItem = ViewBindings.findChildViewById(rootView, id);
      if (buttonComentItem == null) {
        break missingId;
      }

      id = R.id.button_verify_item;
      LinearLayoutRoundView buttonVerifyItem = ViewBindings.findChildViewById(rootView, id);
      if (buttonVerifyItem == null) {
        break missingId;
      }

      id = R.id.expandable_item;
      LinearLayout expandableItem = ViewBindings.findChildViewById(rootView, id);
      if (expandableItem == null) {
        break missingId;
      }

      id = R.id.icon_mark_item;
      ImageView iconMarkItem = ViewBindings.findChildViewById(rootView, id);
      if (iconMarkItem == null) {
        break missingId;
      }

      id = R.id.pattern_item_exercise;
      LinearLayout patternItemExercise = ViewBindings.findChildViewById(rootView, id);
      if (patternItemExercise == null) {
        break missingId;
      }

      id = R.id.viewed_text;
      TextView viewedText = ViewBindings.findChildViewById(rootView, id);
      if (viewedText == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the cast to LinearLayout throws
      // ClassCastException for any other root type.
      return new PatternFeedBackViewItemExerciseBinding((LinearLayout) rootView, buttonComentItem,
          buttonVerifyItem, expandableItem, iconMarkItem, patternItemExercise, viewedText);
    }
    // Example: "Missing required view with ID: com.telvelix.treinus:id/viewed_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
