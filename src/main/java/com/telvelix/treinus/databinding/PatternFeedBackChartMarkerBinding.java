/*
 * Binds the pattern_feed_back_chart_marker layout: a RelativeLayout with a title, value and unit
 * TextView for each of the x and y axes. inflate produces the tree, and bind resolves the six
 * TextViews in a fixed order: x title, unit and value, then the same three for y. It stops at the
 * first one that is absent. A binding is returned only with every field non-null; a partial layout
 * ends in an exception naming the first missing id in that order.
 */
package com.telvelix.treinus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvelix.treinus.R;

public final class PatternFeedBackChartMarkerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView markerChartXTitle;

  @NonNull
  public final TextView markerChartXUnit;

  @NonNull
  public final TextView markerChartXValue;

  @NonNull
  public final TextView markerChartYTitle;

  @NonNull
  public final TextView markerChartYUnit;

  @NonNull
  public final TextView markerChartYValue;

  /**
   * Parameter order must match the call in bind. All six are TextViews, so swapping two would
   * still compile and put text into the wrong view.
   */
  private PatternFeedBackChartMarkerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView markerChartXTitle, @NonNull TextView markerChartXUnit,
      @NonNull TextView markerChartXValue, @NonNull TextView markerChartYTitle,
      @NonNull TextView markerChartYUnit, @NonNull TextView markerChartYValue) {
    this.rootView = rootView;
    this.markerChartXTitle = markerChartXTitle;
    this.markerChartXUnit = markerChartXUnit;
    this.markerChartXValue = markerChartXValue;
    this.markerChartYTitle = markerChartYTitle;
    this.markerChartYUnit = markerChartYUnit;
    this.markerChartYValue = markerChartYValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatternFeedBackChartMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatternFeedBackChartMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is added to parent
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pattern_feed_back_chart_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatternFeedBackChartMarkerBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; it is read only after a break, to name the view that
    // was missing.
    int id;
    missingId: {
      id = R.id.marker_chart_x_title;
      TextView markerChartXTitle = ViewBindings.findChildViewById(rootView, id);
      if (markerChartXTitle == null) {
        break missingId;
      }

      id = R.id.marker_chart_x_unit;
      TextView markerChartXUnit = ViewBindings.findChildViewById(rootView, id);
      if (markerChartXUnit == null) {
        break missingId;
      }

      id = R.id.marker_chart_x_value;
      TextView markerChartXValue = ViewBindings.findChildViewById(rootView, id);
      if (markerChartXValue == null) {
        break missingId;
      }

      id = R.id.marker_chart_y_title;
      TextView markerChartYTitle = ViewBindings.findChildViewById(rootView, id);
      if (markerChartYTitle == null) {
        break missingId;
      }

      id = R.id.marker_chart_y_unit;
      TextView markerChartYUnit = ViewBindings.findChildViewById(rootView, id);
      if (markerChartYUnit == null) {
        break missingId;
      }

      id = R.id.marker_chart_y_value;
      TextView markerChartYValue = ViewBindings.findChildViewById(rootView, id);
      if (markerChartYValue == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout for this cast to succeed.
      return new PatternFeedBackChartMarkerBinding((RelativeLayout) rootView, markerChartXTitle,
          markerChartXUnit, markerChartXValue, markerChartYTitle, markerChartYUnit,
          markerChartYValue);
    }
    // Example: if marker_chart_x_unit is missing, the first lookup passes and the second breaks.
    // The exception names marker_chart_x_unit even if y views are also absent, because the later
    // lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
