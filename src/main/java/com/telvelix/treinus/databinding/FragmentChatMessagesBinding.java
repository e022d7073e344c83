/*
 * Binds the fragment_chat_messages layout, a ConstraintLayout tree, to a ChatView from the
 * chatmessageview library, an image, a LinearLayout banner and its TextView. Both inflate
 * overloads end in bind, which checks four child ids in order, then builds the holder or throws
 * for the first id absent.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvelix.treinus.R;
import com.github.norlafen.chatmessageview.views.ChatView;

public final class FragmentChatMessagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChatView chatView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LinearLayout noNetworkBanner;

  @NonNull
  public final TextView offlineTV;

  /**
   * Called only from bind, after all four lookups returned non-null.
   */
  private FragmentChatMessagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChatView chatView, @NonNull ImageView imageView3,
      @NonNull LinearLayout noNetworkBanner, @NonNull TextView offlineTV) {
    this.rootView = rootView;
    this.chatView = chatView;
    this.imageView3 = imageView3;
    this.noNetworkBanner = noNetworkBanner;
    this.offlineTV = offlineTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no parent turns the root's layout_ attributes into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chat_messages, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatMessagesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.chat_view;
      // If the view with this id is not a ChatView, this assignment throws ClassCastException
      // rather than reaching the missing-id path.
      ChatView chatView = ViewBindings.findChildViewById(rootView, id);
      if (chatView == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.noNetworkBanner;
      LinearLayout noNetworkBanner = ViewBindings.findChildViewById(rootView, id);
      if (noNetworkBanner == null) {
        break missingId;
      }

      id = R.id.offlineTV;
      TextView offlineTV = ViewBindings.findChildViewById(rootView, id);
      if (offlineTV == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout throws
      // ClassCastException, and only after all four children were found.
      return new FragmentChatMessagesBinding((ConstraintLayout) rootView, chatView, imageView3,
          noNetworkBanner, offlineTV);
    }
    // id holds the failed lookup; if both noNetworkBanner and offlineTV are absent, the message
    // names noNetworkBanner, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
