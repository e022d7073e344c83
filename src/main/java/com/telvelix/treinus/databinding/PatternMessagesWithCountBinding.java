/*
 * Wraps the pattern_messages_with_count layout, a LinearLayout with a badge text and a messages
 * icon, in typed fields. Both inflate overloads feed their inflated root into bind. Bind looks up
 * the two views by ID and either returns the holder or throws with the name of the missing view.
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

public final class PatternMessagesWithCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public final ImageView icoMessages;

  /**
   * Reached only from bind, so badgeText and icoMessages are never null.
   */
  private PatternMessagesWithCountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView badgeText, @NonNull ImageView icoMessages) {
    this.rootView = rootView;
    this.badgeText = badgeText;
    this.icoMessages = icoMessages;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false.
   */
  @NonNull
  public static PatternMessagesWithCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatternMessagesWithCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent yields fitting layout params while false keeps the returned view as this
    // layout's root.
    View root = inflater.inflate(R.layout.pattern_messages_with_count, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatternMessagesWithCountBinding bind(@NonNull View rootView) {
    int id;
    // The badge is checked first; breaking from this block lands on the throw with id unchanged.
    missingId: {
      id = R.id.badge_text;
      TextView badgeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      // When this lookup fails, the error names ico_messages.
      id = R.id.ico_messages;
      ImageView icoMessages = ViewBindings.findChildViewById(rootView, id);
      if (icoMessages == null) {
        break missingId;
      }

      // Requires the inflated root to be a LinearLayout.
      return new PatternMessagesWithCountBinding((LinearLayout) rootView, badgeText, icoMessages);
    }
    // getResourceName converts the stored ID into a readable name before the exception is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
