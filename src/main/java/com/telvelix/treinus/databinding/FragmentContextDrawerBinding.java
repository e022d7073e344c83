/*
 * Binds the fragment_context_drawer layout, a LinearLayout root holding one ListView, to a holder
 * for that list and the root. With only one required view, bind throws directly instead of using a
 * labeled block.
 */
package com.telvelix.treinus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvelix.treinus.R;

public final class FragmentContextDrawerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listNavigation;

  /**
   * Reached only from bind, once listNavigation is known to be non-null.
   */
  private FragmentContextDrawerBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listNavigation) {
    this.rootView = rootView;
    this.listNavigation = listNavigation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContextDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContextDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_context_drawer, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContextDrawerBinding bind(@NonNull View rootView) {
    // Only this one id is checked, so an absent list_navigation throws at once, with its resource
    // name in the message.
    int id = R.id.list_navigation;
    ListView listNavigation = ViewBindings.findChildViewById(rootView, id);
    if (listNavigation == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The cast comes after the lookup, so a root without the list throws NullPointerException
    // first; a non-LinearLayout root that does hold the list throws ClassCastException here.
    return new FragmentContextDrawerBinding((LinearLayout) rootView, listNavigation);
  }
}
