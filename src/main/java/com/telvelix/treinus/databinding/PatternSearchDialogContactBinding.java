/*
 * Wraps the pattern_search_dialog_contact layout, a ConstraintLayout root holding an avatar image,
 * a divider, a second image and a name text. inflate creates the tree and hands it to bind. bind
 * looks up avatar, divider, imageView4 and name in that order and throws naming the first one
 * missing. Otherwise it returns a holder with all four set.
 */
package com.telvelix.treinus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvelix.treinus.R;

public final class PatternSearchDialogContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  /**
   * Typed as plain View, so a view of any class under the divider id satisfies the lookup; the
   * other fields need an ImageView or a TextView.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView name;

  private PatternSearchDialogContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatar, @NonNull View divider, @NonNull ImageView imageView4,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.divider = divider;
    this.imageView4 = imageView4;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatternSearchDialogContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatternSearchDialogContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attaching is done after inflation, so bind gets the
    // ConstraintLayout itself; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pattern_search_dialog_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatternSearchDialogContactBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If avatar is missing, none of the later ids is searched, and the error names only avatar.
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new PatternSearchDialogContactBinding((ConstraintLayout) rootView, avatar, divider,
          imageView4, name);
    }
    // The message carries the resource name of the missing id, for example one ending in
    // ":id/name" when the name text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
