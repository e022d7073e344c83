/*
 * Holds typed references to the profile image and the three text views of the
 * item_message_received layout under a ConstraintLayout root. Both inflate methods create the tree
 * and pass it to bind. bind looks up the four ids in order and builds the binding only when all of
 * them are found; otherwise it throws NullPointerException with the resource name of the first
 * missing one.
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

public final class ItemMessageReceivedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageMessageProfile;

  /**
   * A TextView here, while ImageMessageReceivedBinding uses the same id for an ImageView, so code
   * shared between the two cannot assume one type.
   */
  @NonNull
  public final TextView textMessageBody;

  @NonNull
  public final TextView textMessageName;

  @NonNull
  public final TextView textMessageTime;

  private ItemMessageReceivedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageMessageProfile, @NonNull TextView textMessageBody,
      @NonNull TextView textMessageName, @NonNull TextView textMessageTime) {
    this.rootView = rootView;
    this.imageMessageProfile = imageMessageProfile;
    this.textMessageBody = textMessageBody;
    this.textMessageName = textMessageName;
    this.textMessageTime = textMessageTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent container, so no layout params from a parent are applied and nothing
   * is attached.
   */
  @NonNull
  public static ItemMessageReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_message_received, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageReceivedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each search, so after a break it identifies exactly the view that
    // failed. With image_message_profile missing, the message names that id and none of the text
    // views are checked.
    missingId: {
      id = R.id.image_message_profile;
      ImageView imageMessageProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageMessageProfile == null) {
        break missingId;
      }

      id = R.id.text_message_body;
      TextView textMessageBody = ViewBindings.findChildViewById(rootView, id);
      if (textMessageBody == null) {
        break missingId;
      }

      id = R.id.text_message_name;
      TextView textMessageName = ViewBindings.findChildViewById(rootView, id);
      if (textMessageName == null) {
        break missingId;
      }

      id = R.id.text_message_time;
      TextView textMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (textMessageTime == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's root is of
      // another class.
      return new ItemMessageReceivedBinding((ConstraintLayout) rootView, imageMessageProfile,
          textMessageBody, textMessageName, textMessageTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
