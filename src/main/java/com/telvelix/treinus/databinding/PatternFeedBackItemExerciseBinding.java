/*
 * Binds the pattern_feed_back_item_exercise layout: a LinearLayout with an item icon, an item
 * text, a detail icon and the view_detail_exercise LinearLayout. inflate produces the tree, and
 * bind resolves the four children, returning a binding only when all exist.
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

public final class PatternFeedBackItemExerciseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView detailExerciseIcon;

  @NonNull
  public final ImageView iconItem;

  @NonNull
  public final TextView textItem;

  @NonNull
  public final LinearLayout viewDetailExercise;

  private PatternFeedBackItemExerciseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView detailExerciseIcon, @NonNull ImageView iconItem,
      @NonNull TextView textItem, @NonNull LinearLayout viewDetailExercise) {
    this.rootView = rootView;
    this.detailExerciseIcon = detailExerciseIcon;
    this.iconItem = iconItem;
    this.textItem = textItem;
    this.viewDetailExercise = viewDetailExercise;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatternFeedBackItemExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatternFeedBackItemExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView after inflation, so a null parent with true throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.pattern_feed_back_item_exercise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatternFeedBackItemExerciseBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup. On failure it tells which of detail_exercise_icon,
    // icon_item, text_item or view_detail_exercise was absent, checked in that order.
    int id;
    missingId: {
      id = R.id.detail_exercise_icon;
      ImageView detailExerciseIcon = ViewBindings.findChildViewById(rootView, id);
      if (detailExerciseIcon == null) {
        break missingId;
      }

      id = R.id.icon_item;
      ImageView iconItem = ViewBindings.findChildViewById(rootView, id);
      if (iconItem == null) {
        break missingId;
      }

      id = R.id.text_item;
      TextView textItem = ViewBindings.findChildViewById(rootView, id);
      if (textItem == null) {
        break missingId;
      }

      id = R.id.view_detail_exercise;
      LinearLayout viewDetailExercise = ViewBindings.findChildViewById(rootView, id);
      if (viewDetailExercise == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException.
      return new PatternFeedBackItemExerciseBinding((LinearLayout) rootView, detailExerciseIcon,
          iconItem, textItem, viewDetailExercise);
    }
    // Builds the message from the resource name of the first missing id and throws, so a partly
    // filled binding is never returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
