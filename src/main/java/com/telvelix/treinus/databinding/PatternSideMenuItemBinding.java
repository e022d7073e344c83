/*
 * Wraps the pattern_side_menu_item layout, a LinearLayout root with an icon container, an image, a
 * progress bar and a text label. inflate produces the tree and calls bind. bind finds icon_layout,
 * imageView, progressBar2 and textView2 in that order and throws with the resource name of the
 * first missing id.
 */
package com.telvelix.treinus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvelix.treinus.R;

public final class PatternSideMenuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * R.id.icon_layout is also used by PatternMyCoachBinding. Lookups are limited to the tree passed
   * to bind, so the view found depends only on that tree.
   */
  @NonNull
  public final RelativeLayout iconLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final TextView textView2;

  private PatternSideMenuItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout iconLayout, @NonNull ImageView imageView,
      @NonNull ProgressBar progressBar2, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.iconLayout = iconLayout;
    this.imageView = imageView;
    this.progressBar2 = progressBar2;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatternSideMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatternSideMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached afterwards only when asked; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pattern_side_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatternSideMenuItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon_layout;
      RelativeLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The progress bar is required: a tree without it makes bind throw rather than leave the
      // field null.
      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new PatternSideMenuItemBinding((LinearLayout) rootView, iconLayout, imageView,
          progressBar2, textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
