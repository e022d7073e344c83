/*
 * Binds the pattern_item_calculator_list layout, rooted at a RelativeLayout, to four children: a
 * background ImageView, a LinearLayout, an icon ImageView and a TextView. The inflate overloads
 * inflate the layout and pass its root to bind. bind resolves the children by ID, casts the root
 * and constructs the binding, or throws NullPointerException with the first missing ID. A binding
 * returned by bind has all four public fields non-null.
 */
package com.telvelix.treinus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvelix.treinus.R;

public final class PatternItemCalculatorListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemCalculatorBgImage;

  @NonNull
  public final LinearLayout itemCalculatorColorLayout;

  @NonNull
  public final ImageView itemCalculatorIcon;

  @NonNull
  public final TextView itemCalculatorText;

  /**
   * Only bind calls this, after confirming that each child exists.
   */
  private PatternItemCalculatorListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemCalculatorBgImage,
      @NonNull LinearLayout itemCalculatorColorLayout, @NonNull ImageView itemCalculatorIcon,
      @NonNull TextView itemCalculatorText) {
    this.rootView = rootView;
    this.itemCalculatorBgImage = itemCalculatorBgImage;
    this.itemCalculatorColorLayout = itemCalculatorColorLayout;
    this.itemCalculatorIcon = itemCalculatorIcon;
    this.itemCalculatorText = itemCalculatorText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatternItemCalculatorListBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatternItemCalculatorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root, which bind needs. The
    // parent, when non-null, only supplies layout params.
    View root = inflater.inflate(R.layout.pattern_item_calculator_list, parent, false);
    if (attachToParent) {
      // A non-null parent is needed whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatternItemCalculatorListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // On a break, id still holds the ID of the lookup that returned null. For example, if the
    // color layout is missing, id is R.id.item_calculator_color_layout and the icon and text are
    // never looked up.
    missingId: {
      id = R.id.item_calculator_bg_image;
      ImageView itemCalculatorBgImage = ViewBindings.findChildViewById(rootView, id);
      if (itemCalculatorBgImage == null) {
        break missingId;
      }

      id = R.id.item_calculator_color_layout;
      LinearLayout itemCalculatorColorLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemCalculatorColorLayout == null) {
        break missingId;
      }

      id = R.id.item_calculator_icon;
      ImageView itemCalculatorIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemCalculatorIcon == null) {
        break missingId;
      }

      id = R.id.item_calculator_text;
      TextView itemCalculatorText = ViewBindings.findChildViewById(rootView, id);
      if (itemCalculatorText == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new PatternItemCalculatorListBinding((RelativeLayout) rootView, itemCalculatorBgImage,
          itemCalculatorColorLayout, itemCalculatorIcon, itemCalculatorText);
    }
    // Only reached via a break, since the success path returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
