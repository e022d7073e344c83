/*
 * Gives typed access to the four views of the pattern_card_alert layout, whose root is a
 * ConstraintLayout. The tree is inflated, optionally added to a parent, and then passed to bind.
 * bind checks alert_image, alert_text, backgroundAlert and close_image in that order and builds
 * the holder only if all four are present.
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

public final class PatternCardAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView alertImage;

  @NonNull
  public final TextView alertText;

  /**
   * A ConstraintLayout distinct from the root: bind searches only beneath the root, so the root's
   * own id cannot satisfy this lookup.
   */
  @NonNull
  public final ConstraintLayout backgroundAlert;

  @NonNull
  public final ImageView closeImage;

  private PatternCardAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView alertImage, @NonNull TextView alertText,
      @NonNull ConstraintLayout backgroundAlert, @NonNull ImageView closeImage) {
    this.rootView = rootView;
    this.alertImage = alertImage;
    this.alertText = alertText;
    this.backgroundAlert = backgroundAlert;
    this.closeImage = closeImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatternCardAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatternCardAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root but attaching waits for the addView below,
    // which runs only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.pattern_card_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatternCardAlertBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, with its id kept in "id".
    int id;
    // With close_image as the only absent view, the first three lookups succeed, the fourth breaks
    // out, and the message names close_image.
    missingId: {
      id = R.id.alert_image;
      ImageView alertImage = ViewBindings.findChildViewById(rootView, id);
      if (alertImage == null) {
        break missingId;
      }

      id = R.id.alert_text;
      TextView alertText = ViewBindings.findChildViewById(rootView, id);
      if (alertText == null) {
        break missingId;
      }

      id = R.id.backgroundAlert;
      ConstraintLayout backgroundAlert = ViewBindings.findChildViewById(rootView, id);
      if (backgroundAlert == null) {
        break missingId;
      }

      id = R.id.close_image;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new PatternCardAlertBinding((ConstraintLayout) rootView, alertImage, alertText,
          backgroundAlert, closeImage);
    }
    // The id kept from the failed lookup becomes its full resource name in the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
