/*
 * Holds typed references to the views of the pattern_feed_back_chart_datail layout: a LinearLayout
 * root with a chart list, a distance-or-time radio group and its two buttons. Either inflate
 * overload builds the layout and passes its root to bind. bind looks up every required child by id
 * and builds an instance only when all four are found; otherwise it throws. The fields are final
 * and set once in the private constructor, so a binding always refers to the views of one inflated
 * tree.
 */
package com.telvelix.treinus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvelix.treinus.R;
import com.telvelix.treinus.utils.View.CustomRadioGroup;

public final class PatternFeedBackChartDatailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chartList;

  @NonNull
  public final RadioButton radioDistButton;

  @NonNull
  public final CustomRadioGroup radioGroupDistOrTime;

  @NonNull
  public final RadioButton radioTimeButton;

  private PatternFeedBackChartDatailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chartList, @NonNull RadioButton radioDistButton,
      @NonNull CustomRadioGroup radioGroupDistOrTime, @NonNull RadioButton radioTimeButton) {
    this.rootView = rootView;
    this.chartList = chartList;
    this.radioDistButton = radioDistButton;
    this.radioGroupDistOrTime = radioGroupDistOrTime;
    this.radioTimeButton = radioTimeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatternFeedBackChartDatailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatternFeedBackChartDatailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so bind gets
    // the layout's own root and not the parent. Attaching is done by addView below. A true
    // attachToParent with a null parent reaches addView on null and throws NullPointerException.
    View root = inflater.inflate(R.layout.pattern_feed_back_chart_datail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatternFeedBackChartDatailBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break leaves the labelled block it still names the
    // view that was not found. For example, if radioGroupDistOrTime is absent, id holds
    // R.id.radioGroupDistOrTime and the message shows that resource name.
    int id;
    missingId: {
      id = R.id.chart_list;
      LinearLayout chartList = ViewBindings.findChildViewById(rootView, id);
      if (chartList == null) {
        break missingId;
      }

      id = R.id.radioDistButton;
      RadioButton radioDistButton = ViewBindings.findChildViewById(rootView, id);
      if (radioDistButton == null) {
        break missingId;
      }

      id = R.id.radioGroupDistOrTime;
      CustomRadioGroup radioGroupDistOrTime = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupDistOrTime == null) {
        break missingId;
      }

      id = R.id.radioTimeButton;
      RadioButton radioTimeButton = ViewBindings.findChildViewById(rootView, id);
      if (radioTimeButton == null) {
        break missingId;
      }

      // The cast needs rootView to be a LinearLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new PatternFeedBackChartDatailBinding((LinearLayout) rootView, chartList,
          radioDistButton, radioGroupDistOrTime, radioTimeButton);
    }
    // Reached only by a break; getResourceName turns the numeric id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
