/*
 * Wraps a view tree rooted at a RelativeLayout and exposes its chart, icon, list and title views
 * as final fields. Both inflate overloads end in bind, and bind can also wrap a root that already
 * exists. It finds every child by id before it constructs anything, so a returned instance never
 * holds a null view, and a missing child fails at once.
 */
package com.telvelix.treinus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvelix.treinus.R;
import com.github.mikephil.charting.charts.CombinedChart;

//CHECKSTYLE:OFF
public final class PattenChartResultBinding implements ViewBinding {
  /**
   * Returned by getRoot, whose return type narrows ViewBinding's View to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CombinedChart chartResult;

  @NonNull
  public final ImageView infoBtnChartResult;

  @NonNull
  public final ListView listViewPrevResult;

  @NonNull
  public final TextView titleChartResult;

  private PattenChartResultBinding(@NonNull RelativeLayout rootView,
      @NonNull CombinedChart chartResult, @NonNull ImageView infoBtnChartResult,
      @NonNull ListView listViewPrevResult, @NonNull TextView titleChartResult) {
    this.rootView = rootView;
    this.chartResult = chartResult;
    this.infoBtnChartResult = infoBtnChartResult;
    this.listViewPrevResult = listViewPrevResult;
    this.titleChartResult = titleChartResult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PattenChartResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PattenChartResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false, so inflate returns the new root rather than the parent, while parent
    // still supplies layout params; bind needs that root.
    View root = inflater.inflate(R.layout.patten_chart_result, parent, false);
    // A true flag with a null parent throws here, because addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PattenChartResultBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to one shared error path. id then holds
    // the id just tried, so the message names the first missing view in lookup order.
    missingId: {
      id = R.id.chart_result;
      CombinedChart chartResult = (CombinedChart) ViewBindings.findChildViewById(rootView, id);
      if (chartResult == null) {
        break missingId;
      }

      id = R.id.infoBtn_chart_result;
      ImageView infoBtnChartResult = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (infoBtnChartResult == null) {
        break missingId;
      }

      id = R.id.listViewPrevResult;
      ListView listViewPrevResult = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (listViewPrevResult == null) {
        break missingId;
      }

      id = R.id.title_chart_result;
      TextView titleChartResult = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleChartResult == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, and only after all
      // four lookups have passed.
      return new PattenChartResultBinding((RelativeLayout) rootView, chartResult,
          infoBtnChartResult, listViewPrevResult, titleChartResult);
    }
    // The label and this local share a name, which Java allows because labels have their own
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
