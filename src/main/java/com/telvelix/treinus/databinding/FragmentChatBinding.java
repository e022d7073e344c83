/*
 * Binds the fragment_chat layout to typed, final references to its chat views. Both inflate
 * overloads build the tree from the layout resource and pass its root to bind. bind looks up each
 * required view by id in a fixed order, then either builds the holder or throws for the first id
 * it cannot find. A tree handed to bind directly must therefore hold every listed id with the
 * expected view class, and each instance maps exactly one view tree.
 */
package com.telvelix.treinus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvelix.treinus.R;

public final class FragmentChatBinding implements ViewBinding {
  /**
   * The root as given to bind; getRoot returns it, and it is the same object as
   * layoutOpenChatRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonOpenChannelChatSend;

  @NonNull
  public final ImageButton buttonOpenChannelChatUpload;

  @NonNull
  public final EditText edittextChatMessage;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LinearLayout layoutOpenChatChatbox;

  /**
   * Not found by a child lookup: bind fills it by casting the root, so it always equals rootView.
   */
  @NonNull
  public final ConstraintLayout layoutOpenChatRoot;

  @NonNull
  public final LinearLayout linearLayoutRecyclerView;

  @NonNull
  public final LinearLayout noNetworkBanner;

  @NonNull
  public final TextView offlineTV;

  @NonNull
  public final RecyclerView recyclerOpenChannelChat;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final View viewSeparator;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private FragmentChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonOpenChannelChatSend, @NonNull ImageButton buttonOpenChannelChatUpload,
      @NonNull EditText edittextChatMessage, @NonNull ImageView imageView3,
      @NonNull LinearLayout layoutOpenChatChatbox, @NonNull ConstraintLayout layoutOpenChatRoot,
      @NonNull LinearLayout linearLayoutRecyclerView, @NonNull LinearLayout noNetworkBanner,
      @NonNull TextView offlineTV, @NonNull RecyclerView recyclerOpenChannelChat,
      @NonNull SwipeRefreshLayout swiperefresh, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.buttonOpenChannelChatSend = buttonOpenChannelChatSend;
    this.buttonOpenChannelChatUpload = buttonOpenChannelChatUpload;
    this.edittextChatMessage = edittextChatMessage;
    this.imageView3 = imageView3;
    this.layoutOpenChatChatbox = layoutOpenChatChatbox;
    this.layoutOpenChatRoot = layoutOpenChatRoot;
    this.linearLayoutRecyclerView = linearLayoutRecyclerView;
    this.noNetworkBanner = noNetworkBanner;
    this.offlineTV = offlineTV;
    this.recyclerOpenChannelChat = recyclerOpenChannelChat;
    this.swiperefresh = swiperefresh;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and without attaching, so no parent builds layout params from the
   * root's layout_ attributes.
   */
  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing false lets the parent create layout params for the root without
    // adding it; the root is added only on the next lines, so it is never added twice.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if bind throws, the root stays added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null, so when several views are absent
      // only the first is reported; the send button is reported if it is one of them.
      id = R.id.button_open_channel_chat_send;
      // findChildViewById returns a generic type, so if the view with this id has another class,
      // this assignment throws ClassCastException instead of taking the missing-id path.
      Button buttonOpenChannelChatSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonOpenChannelChatSend == null) {
        break missingId;
      }

      id = R.id.button_open_channel_chat_upload;
      ImageButton buttonOpenChannelChatUpload = ViewBindings.findChildViewById(rootView, id);
      if (buttonOpenChannelChatUpload == null) {
        break missingId;
      }

      id = R.id.edittext_chat_message;
      EditText edittextChatMessage = ViewBindings.findChildViewById(rootView, id);
      if (edittextChatMessage == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.layout_open_chat_chatbox;
      LinearLayout layoutOpenChatChatbox = ViewBindings.findChildViewById(rootView, id);
      if (layoutOpenChatChatbox == null) {
        break missingId;
      }

      // This view is the root itself, so it is cast rather than looked up; a root that is not a
      // ConstraintLayout throws ClassCastException here, before the six later ids are checked.
      ConstraintLayout layoutOpenChatRoot = (ConstraintLayout) rootView;

      id = R.id.linearLayoutRecyclerView;
      LinearLayout linearLayoutRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutRecyclerView == null) {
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

      id = R.id.recycler_open_channel_chat;
      RecyclerView recyclerOpenChannelChat = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOpenChannelChat == null) {
        break missingId;
      }

      id = R.id.swiperefresh;
      SwipeRefreshLayout swiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (swiperefresh == null) {
        break missingId;
      }

      id = R.id.viewSeparator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded, so every constructor argument is non-null
      // as annotated.
      return new FragmentChatBinding((ConstraintLayout) rootView, buttonOpenChannelChatSend,
          buttonOpenChannelChatUpload, edittextChatMessage, imageView3, layoutOpenChatChatbox,
          layoutOpenChatRoot, linearLayoutRecyclerView, noNetworkBanner, offlineTV,
          recyclerOpenChannelChat, swiperefresh, viewSeparator);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a
    // package:type/entry name; a missing swiperefresh, for example, gives a message ending in
    // :id/swiperefresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
