/*
 * Binds the pattern_feed_back_list_exercise_datail_item layout, a LinearLayout root with a View f,
 * the TextViews nameFirtColum, nameSecondColum, valueFirtColum and valueSecondColum, and the
 * LinearLayout secondLinearLayoutDetail. inflate builds the tree and delegates to bind. bind finds
 * the six children in declaration order and builds the binding only when every one is present.
 * Otherwise it throws a NullPointerException carrying the resource name of the first absent ID.
 * All references are final and assigned once in the private constructor.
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

public final class PatternFeedBackListExerciseDatailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View f;

  @NonNull
  public final TextView nameFirtColum;

  @NonNull
  public final TextView nameSecondColum;

  /**
   * Every view, this one included, is searched for from the root, so bind does not require any
   * nesting between this container and the TextViews.
   */
  @NonNull
  public final LinearLayout secondLinearLayoutDetail;

  @NonNull
  public final TextView valueFirtColum;

  @NonNull
  public final TextView valueSecondColum;

  private PatternFeedBackListExerciseDatailItemBinding(@NonNull LinearLayout rootView,
      @NonNull View f, @NonNull TextView nameFirtColum, @NonNull TextView nameSecondColum,
      @NonNull LinearLayout secondLinearLayoutDetail, @NonNull TextView valueFirtColum,
      @NonNull TextView valueSecondColum) {
    this.rootView = rootView;
    this.f = f;
    this.nameFirtColum = nameFirtColum;
    this.nameSecondColum = nameSecondColum;
    this.secondLinearLayoutDetail = secondLinearLayoutDetail;
    this.valueFirtColum = valueFirtColum;
    this.valueSecondColum = valueSecondColum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatternFeedBackListExerciseDatailItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatternFeedBackListExerciseDatailItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached. The parent argument, when present, only shapes the root's
    // LayoutParams, and the optional addView below attaches it.
    View root = inflater.inflate(R.layout.pattern_feed_back_list_exercise_datail_item, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatternFeedBackListExerciseDatailItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is f, then the two name TextViews, the container, then the two value TextViews.
    // id is set before each lookup, so the failure message names whichever comes first among the
    // absent ones.
    missingId: {
      id = R.id.f;
      View f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.name_firt_colum;
      TextView nameFirtColum = ViewBindings.findChildViewById(rootView, id);
      if (nameFirtColum == null) {
        break missingId;
      }

      id = R.id.name_second_colum;
      TextView nameSecondColum = ViewBindings.findChildViewById(rootView, id);
      if (nameSecondColum == null) {
        break missingId;
      }

      id = R.id.second_linear_layout_detail;
      LinearLayout secondLinearLayoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (secondLinearLayoutDetail == null) {
        break missingId;
      }

      id = R.id.value_firt_colum;
      TextView valueFirtColum = ViewBindings.findChildViewById(rootView, id);
      if (valueFirtColum == null) {
        break missingId;
      }

      id = R.id.value_second_colum;
      TextView valueSecondColum = ViewBindings.findChildViewById(rootView, id);
      if (valueSecondColum == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the root is of another type.
      return new PatternFeedBackListExerciseDatailItemBinding((LinearLayout) rootView, f,
          nameFirtColum, nameSecondColum, secondLinearLayoutDetail, valueFirtColum,
          valueSecondColum);
    }
    // Example: "Missing required view with ID: com.telvelix.treinus:id/value_second_colum" when only
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
