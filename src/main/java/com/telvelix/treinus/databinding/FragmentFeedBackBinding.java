/*
 * Binds the fragment_feed_back layout, a LinearLayout tree, to final fields. The tree holds a
 * LinearLayoutRoundView, two TextViews, a ListView and a view_no_feed_back container. Both inflate
 * overloads end in bind, which resolves the five children in field order and builds the holder
 * only when each is present. Otherwise bind throws NullPointerException naming the first id
 * absent.
 */
package com.telvelix.treinus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvelix.treinus.R;
import com.telvelix.treinus.utils.View.LinearLayoutRoundView;

public final class FragmentFeedBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutRoundView buttonFilter;

  @NonNull
  public final TextView countAthlete;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView updateTime;

  @NonNull
  public final LinearLayout viewNoFeedBack;

  /**
   * Private; instances come only from bind, after every child was found.
   */
  private FragmentFeedBackBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutRoundView buttonFilter, @NonNull TextView countAthlete,
      @NonNull ListView listView, @NonNull TextView updateTime,
      @NonNull LinearLayout viewNoFeedBack) {
    this.rootView = rootView;
    this.buttonFilter = buttonFilter;
    this.countAthlete = countAthlete;
    this.listView = listView;
    this.updateTime = updateTime;
    this.viewNoFeedBack = viewNoFeedBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; adding the root depends on attachToParent.
    View root = inflater.inflate(R.layout.fragment_feed_back, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedBackBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.button_filter;
      // The view with this id must be a LinearLayoutRoundView or a subclass of it; otherwise this
      // assignment throws ClassCastException.
      LinearLayoutRoundView buttonFilter = ViewBindings.findChildViewById(rootView, id);
      if (buttonFilter == null) {
        break missingId;
      }

      id = R.id.count_athlete;
      TextView countAthlete = ViewBindings.findChildViewById(rootView, id);
      if (countAthlete == null) {
        break missingId;
      }

      id = R.id.listView;
      // A child looked up by id, separate from the root, which is only cast at the end.
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.update_time;
      TextView updateTime = ViewBindings.findChildViewById(rootView, id);
      if (updateTime == null) {
        break missingId;
      }

      id = R.id.view_no_feed_back;
      LinearLayout viewNoFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (viewNoFeedBack == null) {
        break missingId;
      }

      // The root is cast last, so a non-LinearLayout root throws ClassCastException only after all
      // five children are found.
      return new FragmentFeedBackBinding((LinearLayout) rootView, buttonFilter, countAthlete,
          listView, updateTime, viewNoFeedBack);
    }
    // If both count_athlete and update_time are absent, the message names count_athlete, because
    // it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
