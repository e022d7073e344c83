/*
 * Binds the pattern_home_header_constraint layout, whose root is a ConstraintLayout, to six typed
 * child fields: three ImageViews, a ProgressBar and two TextViews. Either inflate overload
 * inflates that layout and passes the root to bind, which looks the children up in a fixed order,
 * casts the root and calls the private constructor. If any child is absent, bind throws
 * NullPointerException before an instance exists, so every public field of a returned binding is
 * non-null. getRoot hands back the same root view that bind received.
 */
package com.telvelix.treinus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvelix.treinus.R;

public final class PatternHomeHeaderConstraintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewHomeHeaderCoverImage;

  @NonNull
  public final ImageView imageViewHomeHeaderTeamImage;

  @NonNull
  public final ImageView imageViewHomeHeaderUpdateDate;

  @NonNull
  public final ProgressBar progressBarHomeHeaderCoverImage;

  @NonNull
  public final TextView textViewHomeHeaderLastUpdate;

  @NonNull
  public final TextView textViewHomeHeaderUserName;

  /**
   * Reachable only from bind, so the arguments arrive already checked and are stored without
   * further checks.
   */
  private PatternHomeHeaderConstraintBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewHomeHeaderCoverImage,
      @NonNull ImageView imageViewHomeHeaderTeamImage,
      @NonNull ImageView imageViewHomeHeaderUpdateDate,
      @NonNull ProgressBar progressBarHomeHeaderCoverImage,
      @NonNull TextView textViewHomeHeaderLastUpdate, @NonNull TextView textViewHomeHeaderUserName) {
    this.rootView = rootView;
    this.imageViewHomeHeaderCoverImage = imageViewHomeHeaderCoverImage;
    this.imageViewHomeHeaderTeamImage = imageViewHomeHeaderTeamImage;
    this.imageViewHomeHeaderUpdateDate = imageViewHomeHeaderUpdateDate;
    this.progressBarHomeHeaderCoverImage = progressBarHomeHeaderCoverImage;
    this.textViewHomeHeaderLastUpdate = textViewHomeHeaderLastUpdate;
    this.textViewHomeHeaderUserName = textViewHomeHeaderUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatternHomeHeaderConstraintBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is inflated detached and without layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatternHomeHeaderConstraintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, because with true the inflater would
    // return the parent, and bind would receive the parent instead of this layout's root.
    View root = inflater.inflate(R.layout.pattern_home_header_constraint, parent, false);
    if (attachToParent) {
      // Callers must pass a non-null parent whenever attachToParent is true, otherwise this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatternHomeHeaderConstraintBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // id is reassigned before every lookup, so after a break it names exactly the child whose
    // lookup returned null. If several are missing, the one checked first in this sequence is
    // reported: cover image, team image, update date, progress bar, last update, then user name.
    missingId: {
      id = R.id.imageView_homeHeader_cover_image;
      ImageView imageViewHomeHeaderCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHomeHeaderCoverImage == null) {
        break missingId;
      }

      id = R.id.imageView_homeHeader_team_image;
      ImageView imageViewHomeHeaderTeamImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHomeHeaderTeamImage == null) {
        break missingId;
      }

      id = R.id.imageView_homeHeader_update_date;
      ImageView imageViewHomeHeaderUpdateDate = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHomeHeaderUpdateDate == null) {
        break missingId;
      }

      id = R.id.progressBar_homeHeader_cover_image;
      ProgressBar progressBarHomeHeaderCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (progressBarHomeHeaderCoverImage == null) {
        break missingId;
      }

      id = R.id.textView_homeHeader_last_update;
      TextView textViewHomeHeaderLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (textViewHomeHeaderLastUpdate == null) {
        break missingId;
      }

      id = R.id.textView_homeHeader_user_name;
      TextView textViewHomeHeaderUserName = ViewBindings.findChildViewById(rootView, id);
      if (textViewHomeHeaderUserName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; a different root type fails
      // here with ClassCastException even after all six lookups succeeded.
      return new PatternHomeHeaderConstraintBinding((ConstraintLayout) rootView,
          imageViewHomeHeaderCoverImage, imageViewHomeHeaderTeamImage,
          imageViewHomeHeaderUpdateDate, progressBarHomeHeaderCoverImage,
          textViewHomeHeaderLastUpdate, textViewHomeHeaderUserName);
    }
    // Only break statements land here, since the success path returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
