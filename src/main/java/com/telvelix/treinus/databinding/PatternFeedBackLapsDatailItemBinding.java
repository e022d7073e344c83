/*
 * Binds the pattern_feed_back_laps_datail_item layout, a LinearLayout root holding a plain View
 * under R.id.divider_detail_item and a TextView under the platform ID android.R.id.text1. inflate
 * creates the tree and delegates to bind. bind checks both children in that order and either
 * returns the binding or throws a NullPointerException naming the first absent ID.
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

public final class PatternFeedBackLapsDatailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so any widget class with this ID satisfies bind.
   */
  @NonNull
  public final View dividerDetailItem;

  @NonNull
  public final TextView text1;

  private PatternFeedBackLapsDatailItemBinding(@NonNull LinearLayout rootView,
      @NonNull View dividerDetailItem, @NonNull TextView text1) {
    this.rootView = rootView;
    this.dividerDetailItem = dividerDetailItem;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatternFeedBackLapsDatailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatternFeedBackLapsDatailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, the parent only supplies LayoutParams here; attaching, if asked for, happens
    // through the addView call below.
    View root = inflater.inflate(R.layout.pattern_feed_back_laps_datail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatternFeedBackLapsDatailItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider_detail_item;
      View dividerDetailItem = ViewBindings.findChildViewById(rootView, id);
      if (dividerDetailItem == null) {
        break missingId;
      }

      // Unlike the divider, this ID comes from the framework R class, so its resource name is
      // android:id/text1.
      id = android.R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      return new PatternFeedBackLapsDatailItemBinding((LinearLayout) rootView, dividerDetailItem,
          text1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
