/*
 * Binds the pattern_feed_back_chart_null_item layout, a RelativeLayout holding a TextView under
 * the id chart_item and an ImageView. inflate creates the tree, and bind resolves both children,
 * returning a binding only when both exist.
 */
package com.telvelix.treinus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvelix.treinus.R;

public final class PatternFeedBackChartNullItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * In this layout chart_item is a TextView, while the chart item binding resolves the same id as
   * a LineChart. Each bind searches only under its own root, so the two types do not mix.
   */
  @NonNull
  public final TextView chartItem;

  @NonNull
  public final ImageView imageViewChartNull;

  private PatternFeedBackChartNullItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView chartItem, @NonNull ImageView imageViewChartNull) {
    this.rootView = rootView;
    this.chartItem = chartItem;
    this.imageViewChartNull = imageViewChartNull;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatternFeedBackChartNullItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatternFeedBackChartNullItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so the view passed to bind is this layout's root. A null
    // parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.pattern_feed_back_chart_null_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatternFeedBackChartNullItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chart_item;
      TextView chartItem = ViewBindings.findChildViewById(rootView, id);
      if (chartItem == null) {
        break missingId;
      }

      id = R.id.imageViewChartNull;
      ImageView imageViewChartNull = ViewBindings.findChildViewById(rootView, id);
      if (imageViewChartNull == null) {
        break missingId;
      }

      return new PatternFeedBackChartNullItemBinding((RelativeLayout) rootView, chartItem,
          imageViewChartNull);
    }
    // If both children are missing, the message names chart_item, since it is looked up first and
    // the break skips the rest.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
