/*
 * Gives typed access to the six views of the pattern_dialogmessenger layout under a
 * ConstraintLayout root. inflate builds the tree and forwards it to bind, and bind also accepts a
 * tree inflated elsewhere. bind resolves avatar, dateLastMessage, divider, lastMessage, name and
 * unreadMessageCount in turn and throws on the first absent one, so a returned instance holds all
 * six.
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

public final class PatternDialogmessengerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView dateLastMessage;

  /**
   * Held as a plain View, so the layout may use any view class under this id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView lastMessage;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView unreadMessageCount;

  private PatternDialogmessengerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatar, @NonNull TextView dateLastMessage, @NonNull View divider,
      @NonNull TextView lastMessage, @NonNull TextView name, @NonNull TextView unreadMessageCount) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.dateLastMessage = dateLastMessage;
    this.divider = divider;
    this.lastMessage = lastMessage;
    this.name = name;
    this.unreadMessageCount = unreadMessageCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatternDialogmessengerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatternDialogmessengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; the explicit addView below does it, and it
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pattern_dialogmessenger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatternDialogmessengerBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, with its id kept in "id".
    int id;
    // If both dateLastMessage and name are absent, the lookup for dateLastMessage breaks out
    // first, so the error names dateLastMessage and name is never checked.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.dateLastMessage;
      TextView dateLastMessage = ViewBindings.findChildViewById(rootView, id);
      if (dateLastMessage == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.lastMessage;
      TextView lastMessage = ViewBindings.findChildViewById(rootView, id);
      if (lastMessage == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.unreadMessageCount;
      TextView unreadMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (unreadMessageCount == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed, whatever the children.
      return new PatternDialogmessengerBinding((ConstraintLayout) rootView, avatar, dateLastMessage,
          divider, lastMessage, name, unreadMessageCount);
    }
    // Converts the id of the failed lookup into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
