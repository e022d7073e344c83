/*
 * Binds a LinearLayout-rooted tree that holds an image, a RelativeLayout and a text view, and
 * exposes them as final fields. inflate creates the tree and calls bind. bind resolves the three
 * ids in order and throws a NullPointerException carrying the resource name of the first missing
 * id.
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

//CHECKSTYLE:OFF
public final class PatternActionMenuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * Found by its own id anywhere below the root. icon need not sit inside it for bind to succeed,
   * because each lookup searches the whole subtree.
   */
  @NonNull
  public final RelativeLayout iconLayout;

  @NonNull
  public final TextView text;

  private PatternActionMenuItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull RelativeLayout iconLayout, @NonNull TextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.iconLayout = iconLayout;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatternActionMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view; the caller adds getRoot where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatternActionMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so that bind receives the new root rather than parent.
    View root = inflater.inflate(R.layout.pattern_action_menu_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent. The view is added before bind, so a failed bind leaves it in
      // the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatternActionMenuItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the error path names the view that was not found.
    missingId: {
      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_layout;
      RelativeLayout iconLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Every argument here is non-null, because each null lookup has already broken out.
      return new PatternActionMenuItemBinding((LinearLayout) rootView, icon, iconLayout, text);
    }
    // getResourceName converts the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
