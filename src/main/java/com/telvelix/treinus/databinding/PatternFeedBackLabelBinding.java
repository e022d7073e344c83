/*
 * Binds the pattern_feed_back_label layout: a RelativeLayout with two LinearLayout cards, two
 * icons, and TextViews for an exercise type and description. inflate creates the view tree, and
 * bind looks up the six children in a fixed order, returning a binding only when all are present.
 * A missing child stops the lookups at once and raises an exception with that child's resource
 * name.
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

public final class PatternFeedBackLabelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView exerciseDescription;

  @NonNull
  public final TextView exerciseType;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final LinearLayout layoutFirstCard;

  @NonNull
  public final LinearLayout layoutSecondCard;

  @NonNull
  public final ImageView secondIcon;

  /**
   * Parameters follow the lookup order in bind. The two ImageViews and the two LinearLayouts share
   * types, so swapping them would still compile.
   */
  private PatternFeedBackLabelBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView exerciseDescription, @NonNull TextView exerciseType,
      @NonNull ImageView firstIcon, @NonNull LinearLayout layoutFirstCard,
      @NonNull LinearLayout layoutSecondCard, @NonNull ImageView secondIcon) {
    this.rootView = rootView;
    this.exerciseDescription = exerciseDescription;
    this.exerciseType = exerciseType;
    this.firstIcon = firstIcon;
    this.layoutFirstCard = layoutFirstCard;
    this.layoutSecondCard = layoutSecondCard;
    this.secondIcon = secondIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatternFeedBackLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatternFeedBackLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does it afterwards, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pattern_feed_back_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatternFeedBackLabelBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that a break leaves it on the id that failed.
    int id;
    missingId: {
      id = R.id.exercise_description;
      TextView exerciseDescription = ViewBindings.findChildViewById(rootView, id);
      if (exerciseDescription == null) {
        break missingId;
      }

      id = R.id.exercise_type;
      TextView exerciseType = ViewBindings.findChildViewById(rootView, id);
      if (exerciseType == null) {
        break missingId;
      }

      id = R.id.first_icon;
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.layout_first_card;
      LinearLayout layoutFirstCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirstCard == null) {
        break missingId;
      }

      id = R.id.layout_second_card;
      LinearLayout layoutSecondCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecondCard == null) {
        break missingId;
      }

      id = R.id.second_icon;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so this layout's root must be one, or
      // ClassCastException is thrown.
      return new PatternFeedBackLabelBinding((RelativeLayout) rootView, exerciseDescription,
          exerciseType, firstIcon, layoutFirstCard, layoutSecondCard, secondIcon);
    }
    // Example: with layout_second_card absent, four lookups pass and the fifth breaks, so the
    // message names layout_second_card and second_icon is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
