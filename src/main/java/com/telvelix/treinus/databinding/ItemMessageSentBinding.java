/*
 * Binds the item_message_sent_ layout, a RelativeLayout root with a body TextView and a time
 * TextView, so callers read both through final fields instead of searching by id. bind performs
 * the two lookups and throws NullPointerException naming the first missing id. Both inflate
 * methods end in bind.
 */
package com.telvelix.treinus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvelix.treinus.R;

public final class ItemMessageSentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textMessageBody;

  @NonNull
  public final TextView textMessageTime;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private ItemMessageSentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView textMessageBody, @NonNull TextView textMessageTime) {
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
  public static ItemMessageSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params during inflation and is added to only when attachToParent is
   * true, which requires it to be non-null.
   */
  @NonNull
  public static ItemMessageSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_message_sent_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageSentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order matters only for the message: if both views are missing, the exception names
    // text_message_body, because the block exits at the first failure.
    missingId: {
      id = R.id.text_message_body;
      TextView textMessageBody = ViewBindings.findChildViewById(rootView, id);
      if (textMessageBody == null) {
        break missingId;
      }

      id = R.id.text_message_time;
      TextView textMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (textMessageTime == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root, matching the type getRoot returns.
      return new ItemMessageSentBinding((RelativeLayout) rootView, textMessageBody,
          textMessageTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
