/*
 * Gives typed access to the pattern_feed_back_map_exercise_datail layout: a ScrollView root
 * holding the ImageViews mapExerciseDetail and noDateDetailImg, one TextView, and the
 * LinearLayouts contentExerciseDetailHighlighted, noDateDetailView and viewContentMapDetail.
 * Inflation through either inflate overload ends in bind. bind resolves the six children in a
 * fixed order and builds the binding only when all are found. On the first absent child, bind
 * throws a NullPointerException whose message carries that child's resource name.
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

public final class PatternFeedBackMapExerciseDatailBinding implements ViewBinding {
  /**
   * Typed as ScrollView because bind casts the given root to it; getRoot hands back this view, not
   * any of the inner LinearLayouts.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout contentExerciseDetailHighlighted;

  @NonNull
  public final ImageView mapExerciseDetail;

  @NonNull
  public final ImageView noDateDetailImg;

  @NonNull
  public final TextView noDateDetailText;

  @NonNull
  public final LinearLayout noDateDetailView;

  @NonNull
  public final LinearLayout viewContentMapDetail;

  private PatternFeedBackMapExerciseDatailBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout contentExerciseDetailHighlighted, @NonNull ImageView mapExerciseDetail,
      @NonNull ImageView noDateDetailImg, @NonNull TextView noDateDetailText,
      @NonNull LinearLayout noDateDetailView, @NonNull LinearLayout viewContentMapDetail) {
    this.rootView = rootView;
    this.contentExerciseDetailHighlighted = contentExerciseDetailHighlighted;
    this.mapExerciseDetail = mapExerciseDetail;
    this.noDateDetailImg = noDateDetailImg;
    this.noDateDetailText = noDateDetailText;
    this.noDateDetailView = noDateDetailView;
    this.viewContentMapDetail = viewContentMapDetail;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PatternFeedBackMapExerciseDatailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, leaving the root without container LayoutParams until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatternFeedBackMapExerciseDatailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the ScrollView itself. Had it been
    // true, inflate would return the parent, and the cast in bind would fail unless the parent
    // were a ScrollView too.
    View root = inflater.inflate(R.layout.pattern_feed_back_map_exercise_datail, parent, false);
    // Requires a non-null parent when true, since addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatternFeedBackMapExerciseDatailBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup and leaves the block on null, so the reported ID is the
    // earliest missing one in this sequence. For example, with only map_exercise_detail and
    // view_content_map_detail absent, the message names map_exercise_detail.
    missingId: {
      id = R.id.content_exercise_detail_highlighted;
      LinearLayout contentExerciseDetailHighlighted = ViewBindings.findChildViewById(rootView, id);
      if (contentExerciseDetailHighlighted == null) {
        break missingId;
      }

      id = R.id.map_exercise_detail;
      ImageView mapExerciseDetail = ViewBindings.findChildViewById(rootView, id);
      if (mapExerciseDetail == null) {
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

      id = R.id.view_content_map_detail;
      LinearLayout viewContentMapDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewContentMapDetail == null) {
        break missingId;
      }

      return new PatternFeedBackMapExerciseDatailBinding((ScrollView) rootView,
          contentExerciseDetailHighlighted, mapExerciseDetail, noDateDetailImg, noDateDetailText,
          noDateDetailView, viewContentMapDetail);
    }
    // Example: "Missing required view with ID: com.telvelix.treinus:id/view_content_map_detail".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
