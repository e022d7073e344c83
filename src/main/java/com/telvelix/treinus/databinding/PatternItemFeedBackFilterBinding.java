/*
 * Binds the pattern_item_feed_back_filter layout, a LinearLayout root holding one TextView, to the
 * filterName field. inflate creates the layout and passes the root to bind. bind throws
 * NullPointerException naming filter_name if that child is absent, and otherwise returns a binding
 * with it set.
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

public final class PatternItemFeedBackFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView filterName;

  private PatternItemFeedBackFilterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView filterName) {
    this.rootView = rootView;
    this.filterName = filterName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatternItemFeedBackFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatternItemFeedBackFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; the parent only contributes
    // layout params.
    View root = inflater.inflate(R.layout.pattern_item_feed_back_filter, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatternItemFeedBackFilterBinding bind(@NonNull View rootView) {
    // With a single child no labeled block is needed: the ID is used directly in the lookup and,
    // on failure, in the message.
    TextView filterName = ViewBindings.findChildViewById(rootView, R.id.filter_name);
    if (filterName == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(R.id.filter_name)));
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new PatternItemFeedBackFilterBinding((LinearLayout) rootView, filterName);
  }
}
