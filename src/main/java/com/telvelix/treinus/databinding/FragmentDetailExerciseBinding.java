/*
 * Binds the fragment_detail_exercise layout, a LinearLayout tree, to final fields. The tree holds
 * an ImageView and two TextViews with profile-named ids, a material TabLayout and a content_view
 * container. Both inflate overloads finish in bind, which looks up the five children in field
 * order. bind builds the holder only when all five are present, and otherwise throws for the first
 * absent id.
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
import com.google.android.material.tabs.TabLayout;

public final class FragmentDetailExerciseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child found by id, not the root; no field here aliases the root, so getRoot is the only way
   * to reach it.
   */
  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final ImageView imagemViewProfilePhoto;

  @NonNull
  public final TabLayout tabanimTabs;

  @NonNull
  public final TextView textViewProfileDate;

  @NonNull
  public final TextView textViewProfileName;

  /**
   * Private; only bind constructs it, after all five lookups succeeded.
   */
  private FragmentDetailExerciseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentView, @NonNull ImageView imagemViewProfilePhoto,
      @NonNull TabLayout tabanimTabs, @NonNull TextView textViewProfileDate,
      @NonNull TextView textViewProfileName) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.imagemViewProfilePhoto = imagemViewProfilePhoto;
    this.tabanimTabs = tabanimTabs;
    this.textViewProfileDate = textViewProfileDate;
    this.textViewProfileName = textViewProfileName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; it is added to parent below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_detail_exercise, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path, or NullPointerException is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailExerciseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.content_view;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.imagem_view_profile_photo;
      ImageView imagemViewProfilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imagemViewProfilePhoto == null) {
        break missingId;
      }

      id = R.id.tabanim_tabs;
      // The view with this id must be a material TabLayout; any other class throws
      // ClassCastException at this assignment.
      TabLayout tabanimTabs = ViewBindings.findChildViewById(rootView, id);
      if (tabanimTabs == null) {
        break missingId;
      }

      id = R.id.text_view_profile_date;
      TextView textViewProfileDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewProfileDate == null) {
        break missingId;
      }

      id = R.id.text_view_profile_name;
      TextView textViewProfileName = ViewBindings.findChildViewById(rootView, id);
      if (textViewProfileName == null) {
        break missingId;
      }

      // The root is cast last, so a root of another type fails with ClassCastException only after
      // all five children are found.
      return new FragmentDetailExerciseBinding((LinearLayout) rootView, contentView,
          imagemViewProfilePhoto, tabanimTabs, textViewProfileDate, textViewProfileName);
    }
    // If text_view_profile_date and text_view_profile_name are both absent, the message names the
    // date view, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
