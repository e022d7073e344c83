/*
 * Exposes the four required children of the image_message_received_ layout through typed fields,
 * built either from fresh inflation or from an existing view through bind. bind checks the ids in
 * order and throws NullPointerException naming the first absent one, so a returned instance never
 * holds a null field. The root must be a ConstraintLayout for the cast in bind to succeed.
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

public final class ImageMessageReceivedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageMessageProfile;

  /**
   * Typed ImageView here, while ItemMessageReceivedBinding binds the same text_message_body id as
   * a TextView; each binding follows the view class in its own layout.
   */
  @NonNull
  public final ImageView textMessageBody;

  @NonNull
  public final TextView textMessageName;

  @NonNull
  public final TextView textMessageTime;

  private ImageMessageReceivedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageMessageProfile, @NonNull ImageView textMessageBody,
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

  @NonNull
  public static ImageMessageReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the root is added to parent after inflation, so parent must then
   * be non-null.
   */
  @NonNull
  public static ImageMessageReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_message_received_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageMessageReceivedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break exits with id still holding the id that failed, and the code after the block turns
    // it into the message. For example, a layout without text_message_name stops there and never
    // checks text_message_time.
    missingId: {
      id = R.id.image_message_profile;
      ImageView imageMessageProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageMessageProfile == null) {
        break missingId;
      }

      id = R.id.text_message_body;
      ImageView textMessageBody = ViewBindings.findChildViewById(rootView, id);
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

      return new ImageMessageReceivedBinding((ConstraintLayout) rootView, imageMessageProfile,
          textMessageBody, textMessageName, textMessageTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
