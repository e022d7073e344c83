/*
 * Binds a LinearLayout-rooted tree that holds a GridView and one plain View, and exposes both as
 * final fields. bind looks them up in that order and throws a NullPointerException naming the
 * first missing id. The inflate overloads create the tree and delegate to bind.
 */
package com.telvelix.treinus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvelix.treinus.R;

//CHECKSTYLE:OFF
public final class PatternActionMenuGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gridView;

  /**
   * Typed as plain View, so bind accepts any view class under this id without a cast.
   */
  @NonNull
  public final View shadowPrelollipop;

  private PatternActionMenuGridBinding(@NonNull LinearLayout rootView, @NonNull GridView gridView,
      @NonNull View shadowPrelollipop) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.shadowPrelollipop = shadowPrelollipop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatternActionMenuGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatternActionMenuGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the return value as the inflated root, which bind needs.
    View root = inflater.inflate(R.layout.pattern_action_menu_grid, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatternActionMenuGridBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gridView;
      GridView gridView = (GridView) ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.shadow_prelollipop;
      // There is no cast here, so only the view's absence, not its type, can make this step fail.
      View shadowPrelollipop = ViewBindings.findChildViewById(rootView, id);
      if (shadowPrelollipop == null) {
        break missingId;
      }

      // The root cast is the only check on the root's type; a root that is not a LinearLayout
      // throws ClassCastException.
      return new PatternActionMenuGridBinding((LinearLayout) rootView, gridView, shadowPrelollipop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
