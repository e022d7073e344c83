/*
 * Gives typed access to the pattern_feed_back_list_exercise_datail layout, whose root is a
 * ScrollView containing the contentListExerciseDetail LinearLayout and the noDateDetail image,
 * text and container views. The inflate overloads produce the tree and pass it to bind. bind also
 * accepts a tree inflated elsewhere, looks up the four children in a fixed order, and returns an
 * instance only when all exist. getRoot returns the ScrollView, not the inner LinearLayout.
 */
package com.telvelix.treinus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvelix.treinus.R;

public final class PatternFeedBackListExerciseDatailBinding implements ViewBinding {
  /**
   * Declared as ScrollView, so bind must be given the layout's top-level view; passing an inner
   * child would fail the cast in bind.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout contentListExerciseDetail;

  @NonNull
  public final ImageView noDateDetailImg;

  @NonNull
  public final TextView noDateDetailText;

  @NonNull
  public final LinearLayout noDateDetailView;

  private PatternFeedBackListExerciseDatailBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout contentListExerciseDetail, @NonNull ImageView noDateDetailImg,
      @NonNull TextView noDateDetailText, @NonNull LinearLayout noDateDetailView) {
    this.rootView = rootView;
    this.contentListExerciseDetail = contentListExerciseDetail;
    this.noDateDetailImg = noDateDetailImg;
    this.noDateDetailText = noDateDetailText;
    this.noDateDetailView = noDateDetailView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PatternFeedBackListExerciseDatailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent and false: the result is detached and has no container-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatternFeedBackListExerciseDatailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pattern_feed_back_list_exercise_datail, parent, false);
    // With true, parent must be non-null, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatternFeedBackListExerciseDatailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_list_exercise_detail;
      LinearLayout contentListExerciseDetail = ViewBindings.findChildViewById(rootView, id);
      if (contentListExerciseDetail == null) {
        break missingId;
      }

      id = R.id.no_date_detail_img;
      ImageView noDateDetailImg = ViewBindings.findChildViewById(rootView, id);
      if (noDateDetailImg == null) {
        break missingId;
      }

      id = R.id.no_date_detail_text;
      TextView noDateDetailText = ViewBindings.findChildViewById(rootView, id);
      if (noDateDetailText == null) {
        break missingId;
      }

      id = R.id.no_date_detail_view;
      LinearLayout noDateDetailView = ViewBindings.findChildViewById(rootView, id);
      if (noDateDetailView == null) {
        break missingId;
      }

      // The cast happens only after all four lookups succeed; a root that is not a ScrollView then
      // throws ClassCastException.
      return new PatternFeedBackListExerciseDatailBinding((ScrollView) rootView,
          contentListExerciseDetail, noDateDetailImg, noDateDetailText, noDateDetailView);
    }
    // getResourceName turns the int ID into "package:type/entry", e.g.
    // "com.telvelix.treinus:id/content_list_exercise_detail".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
