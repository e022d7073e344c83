/*
 * Gives typed access to the image and name views of the pattern_item_new_user_search layout,
 * rooted in a LinearLayout. Inflation and binding share one path: the inflate overloads produce a
 * root and hand it to bind. Bind finds both children by ID and builds the holder, or throws if
 * either child is missing.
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

public final class PatternItemNewUserSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTeamNewUser;

  @NonNull
  public final TextView nameTeamNewUser;

  /**
   * Only bind calls this, once both children are known to exist.
   */
  private PatternItemNewUserSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgTeamNewUser, @NonNull TextView nameTeamNewUser) {
    this.rootView = rootView;
    this.imgTeamNewUser = imgTeamNewUser;
    this.nameTeamNewUser = nameTeamNewUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with a null parent and no attaching.
   */
  @NonNull
  public static PatternItemNewUserSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatternItemNewUserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent sizes the root's layout params for it, while false keeps the
    // return value as the inflated root.
    View root = inflater.inflate(R.layout.pattern_item_new_user_search, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatternItemNewUserSearchBinding bind(@NonNull View rootView) {
    int id;
    // The image lookup runs first, so if both views are absent the error reports
    // img_team_new_user.
    missingId: {
      id = R.id.img_team_new_user;
      ImageView imgTeamNewUser = ViewBindings.findChildViewById(rootView, id);
      if (imgTeamNewUser == null) {
        break missingId;
      }

      id = R.id.name_team_new_user;
      TextView nameTeamNewUser = ViewBindings.findChildViewById(rootView, id);
      if (nameTeamNewUser == null) {
        break missingId;
      }

      // Casting assumes the layout's root is a LinearLayout, as getRoot's return type demands.
      return new PatternItemNewUserSearchBinding((LinearLayout) rootView, imgTeamNewUser,
          nameTeamNewUser);
    }
    // Reached only by a break, with id set to the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
