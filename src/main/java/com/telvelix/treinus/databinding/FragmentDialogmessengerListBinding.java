/*
 * Binds the fragment_dialogmessenger_list layout, a ConstraintLayout tree, to final fields. The
 * tree holds a RecyclerView named conversationList, a FloatingActionButton, an ImageView, and a
 * LinearLayout banner with its TextView. Calls from either inflate overload flow into bind, which
 * checks five child ids in order and takes mainContent from the root itself. bind throws for the
 * first id absent, and mainContent and getRoot return the same object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvelix.treinus.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentDialogmessengerListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView conversationList;

  @NonNull
  public final FloatingActionButton dialogFAB;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final LinearLayout noNetworkBanner;

  @NonNull
  public final TextView offlineTV;

  /**
   * Private; bind calls it only after every lookup is non-null and the root cast succeeded.
   */
  private FragmentDialogmessengerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView conversationList, @NonNull FloatingActionButton dialogFAB,
      @NonNull ImageView imageView3, @NonNull ConstraintLayout mainContent,
      @NonNull LinearLayout noNetworkBanner, @NonNull TextView offlineTV) {
    this.rootView = rootView;
    this.conversationList = conversationList;
    this.dialogFAB = dialogFAB;
    this.imageView3 = imageView3;
    this.mainContent = mainContent;
    this.noNetworkBanner = noNetworkBanner;
    this.offlineTV = offlineTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogmessengerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with a null parent, so no parent creates layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogmessengerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent here only yields layout params; the root is added only if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_dialogmessenger_list, parent, false);
    if (attachToParent) {
      // NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogmessengerListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.conversationList;
      RecyclerView conversationList = ViewBindings.findChildViewById(rootView, id);
      if (conversationList == null) {
        break missingId;
      }

      id = R.id.dialogFAB;
      // Must be a material FloatingActionButton; a view of another class with this id throws
      // ClassCastException at this assignment.
      FloatingActionButton dialogFAB = ViewBindings.findChildViewById(rootView, id);
      if (dialogFAB == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      // The cast sits between lookups, so a wrong root type throws ClassCastException here even if
      // noNetworkBanner or offlineTV is also absent, since those checks have not run yet.
      ConstraintLayout mainContent = (ConstraintLayout) rootView;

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

      // Reached only when all five lookups and the cast succeeded, so no argument is null.
      return new FragmentDialogmessengerListBinding((ConstraintLayout) rootView, conversationList,
          dialogFAB, imageView3, mainContent, noNetworkBanner, offlineTV);
    }
    // If conversationList is absent, the message names it even when other ids are missing too,
    // because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
