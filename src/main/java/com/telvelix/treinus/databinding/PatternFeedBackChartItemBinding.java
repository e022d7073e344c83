/*
 * Binds the pattern_feed_back_chart_item layout, a RelativeLayout holding an MPAndroidChart
 * LineChart and its title TextView, to two typed fields. inflate creates the view tree and hands
 * its root to bind. bind resolves chart_item first and title_chart second, and builds the binding
 * only if both exist.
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
import com.github.mikephil.charting.charts.LineChart;

public final class PatternFeedBackChartItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LineChart chartItem;

  @NonNull
  public final TextView titleChart;

  private PatternFeedBackChartItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LineChart chartItem, @NonNull TextView titleChart) {
    this.rootView = rootView;
    this.chartItem = chartItem;
    this.titleChart = titleChart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatternFeedBackChartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatternFeedBackChartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflation, not by the inflater, so bind gets the
    // RelativeLayout root itself. Passing true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.pattern_feed_back_chart_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatternFeedBackChartItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chart_item;
      // The found view is assigned to LineChart without a check, so a chart_item of another type
      // in this layout fails with ClassCastException, not with the missing-view exception.
      LineChart chartItem = ViewBindings.findChildViewById(rootView, id);
      if (chartItem == null) {
        break missingId;
      }

      id = R.id.title_chart;
      TextView titleChart = ViewBindings.findChildViewById(rootView, id);
      if (titleChart == null) {
        break missingId;
      }

      return new PatternFeedBackChartItemBinding((RelativeLayout) rootView, chartItem, titleChart);
    }
    // id still holds the id of the lookup that failed, chart_item or title_chart, because each is
    // set before its search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
