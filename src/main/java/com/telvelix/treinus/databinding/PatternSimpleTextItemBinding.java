/*
 * Wraps the pattern_simple_text_item layout, a LinearLayout root with one image and three text
 * views. inflate builds the tree and passes it to bind. bind finds imageView_team_image, subtitle,
 * text1 and title in that order and throws with the resource name of the first missing id.
 * Otherwise it returns a holder whose fields stay fixed.
 */
package com.telvelix.treinus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvelix.treinus.R;

public final class PatternSimpleTextItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewTeamImage;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView title;

  private PatternSimpleTextItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewTeamImage, @NonNull TextView subtitle, @NonNull TextView text1,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.imageViewTeamImage = imageViewTeamImage;
    this.subtitle = subtitle;
    this.text1 = text1;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatternSimpleTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent to size against, and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatternSimpleTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, so the root, not the parent, reaches bind; parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.pattern_simple_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatternSimpleTextItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If no view has this id, the later ids are not searched at all, so an error about
      // imageView_team_image says nothing about subtitle, text1 or title.
      id = R.id.imageView_team_image;
      ImageView imageViewTeamImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTeamImage == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PatternSimpleTextItemBinding((LinearLayout) rootView, imageViewTeamImage, subtitle,
          text1, title);
    }
    // getResourceName turns the int id back into its package:id/name form; a missing title gives a
    // message ending in ":id/title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
