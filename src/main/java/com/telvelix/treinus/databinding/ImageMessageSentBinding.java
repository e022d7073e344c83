/*
 * Binds the image_message_sent_ layout, whose root must be a RelativeLayout, to two required
 * children: an ImageView under text_message_body and a TextView under text_message_time. Instances
 * come only from bind, which both inflate methods call after creating the tree. bind throws
 * NullPointerException naming the first missing id.
 */
package com.telvelix.treinus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvelix.treinus.R;

public final class ImageMessageSentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed ImageView in this layout, whereas ItemMessageSentBinding binds the same id as a
   * TextView.
   */
  @NonNull
  public final ImageView textMessageBody;

  @NonNull
  public final TextView textMessageTime;

  private ImageMessageSentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView textMessageBody, @NonNull TextView textMessageTime) {
    this.rootView = rootView;
    this.textMessageBody = textMessageBody;
    this.textMessageTime = textMessageTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageMessageSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the root is added to parent, so parent must then be non-null; the
   * inflater call itself never attaches.
   */
  @NonNull
  public static ImageMessageSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_message_sent_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageMessageSentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If text_message_body is missing, the block exits at once with id set to it, and
    // text_message_time is not looked up.
    missingId: {
      id = R.id.text_message_body;
      ImageView textMessageBody = ViewBindings.findChildViewById(rootView, id);
      if (textMessageBody == null) {
        break missingId;
      }

      id = R.id.text_message_time;
      TextView textMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (textMessageTime == null) {
        break missingId;
      }

      return new ImageMessageSentBinding((RelativeLayout) rootView, textMessageBody,
          textMessageTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
