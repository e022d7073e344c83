/*
 * Wraps the pattern_my_coach layout, whose root is a CardView, and holds typed references to the
 * coach card's views: photo, name, role, phone and cellphone rows, message button, badges row and
 * progress bar. Callers either use an inflate overload, which builds the view tree and hands it to
 * bind, or call bind directly on a tree they inflated themselves. bind looks up each child by id
 * and stops at the first one that is absent, throwing with that id's resource name. Otherwise it
 * returns a holder whose fields never change after construction.
 */
package com.telvelix.treinus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvelix.treinus.R;

public final class PatternMyCoachBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView buttonMessageMyCoach;

  @NonNull
  public final CardView cardViewLocal;

  @NonNull
  public final RelativeLayout iconLayout;

  @NonNull
  public final ImageView imageCallMyCoach;

  @NonNull
  public final ImageView imageCellphoneMyCoach;

  @NonNull
  public final ImageView imageMyCoachPhoto;

  @NonNull
  public final LinearLayout layoutCellphoneMyCoach;

  @NonNull
  public final RelativeLayout layoutMyCoachContact;

  @NonNull
  public final LinearLayout layoutMyCoachGenreBadges;

  @NonNull
  public final LinearLayout layoutPhoneMyCoach;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final TextView textviewCellphoneMyCoach;

  @NonNull
  public final TextView textviewMyCoachName;

  @NonNull
  public final TextView textviewMyCoachRole;

  @NonNull
  public final TextView textviewPhoneMyCoach;

  private PatternMyCoachBinding(@NonNull CardView rootView,
      @NonNull TextView buttonMessageMyCoach, @NonNull CardView cardViewLocal,
      @NonNull RelativeLayout iconLayout, @NonNull ImageView imageCallMyCoach,
      @NonNull ImageView imageCellphoneMyCoach, @NonNull ImageView imageMyCoachPhoto,
      @NonNull LinearLayout layoutCellphoneMyCoach,
      @NonNull RelativeLayout layoutMyCoachContact,
      @NonNull LinearLayout layoutMyCoachGenreBadges,
      @NonNull LinearLayout layoutPhoneMyCoach, @NonNull ProgressBar progressBar2,
      @NonNull TextView textviewCellphoneMyCoach, @NonNull TextView textviewMyCoachName,
      @NonNull TextView textviewMyCoachRole, @NonNull TextView textviewPhoneMyCoach) {
    this.rootView = rootView;
    this.buttonMessageMyCoach = buttonMessageMyCoach;
    this.cardViewLocal = cardViewLocal;
    this.iconLayout = iconLayout;
    this.imageCallMyCoach = imageCallMyCoach;
    this.imageCellphoneMyCoach = imageCellphoneMyCoach;
    this.imageMyCoachPhoto = imageMyCoachPhoto;
    this.layoutCellphoneMyCoach = layoutCellphoneMyCoach;
    this.layoutMyCoachContact = layoutMyCoachContact;
    this.layoutMyCoachGenreBadges = layoutMyCoachGenreBadges;
    this.layoutPhoneMyCoach = layoutPhoneMyCoach;
    this.progressBar2 = progressBar2;
    this.textviewCellphoneMyCoach = textviewCellphoneMyCoach;
    this.textviewMyCoachName = textviewMyCoachName;
    this.textviewMyCoachRole = textviewMyCoachRole;
    this.textviewPhoneMyCoach = textviewPhoneMyCoach;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PatternMyCoachBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatternMyCoachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used to build layout params, but attaching is always false here. Inflating
    // with attach set to true would return the parent instead of the new root, and bind would then
    // search the wrong tree.
    View root = inflater.inflate(R.layout.pattern_my_coach, parent, false);
    // When attachToParent is true, parent must be non-null, or this call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatternMyCoachBinding bind(@NonNull View rootView) {
    int id;
    // Each missing view breaks out of this labeled block to the throw below; id still holds the id
    // searched last, which is the missing one.
    missingId: {
      id = R.id.button_message_my_coach;
      // findChildViewById searches only the views under rootView and returns null when none has
      // this id. Assigning the result casts it to TextView, so a view of another class under this
      // id throws ClassCastException.
      TextView buttonMessageMyCoach = ViewBindings.findChildViewById(rootView, id);
      if (buttonMessageMyCoach == null) {
        break missingId;
      }

      // The root itself fills this field, so it needs no lookup or null check. A root that is not
      // a CardView throws ClassCastException here, after the first lookup has already passed.
      CardView cardViewLocal = (CardView) rootView;

      id = R.id.icon_layout;
      RelativeLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      id = R.id.image_call_my_coach;
      ImageView imageCallMyCoach = ViewBindings.findChildViewById(rootView, id);
      if (imageCallMyCoach == null) {
        break missingId;
      }

      id = R.id.image_cellphone_my_coach;
      ImageView imageCellphoneMyCoach = ViewBindings.findChildViewById(rootView, id);
      if (imageCellphoneMyCoach == null) {
        break missingId;
      }

      id = R.id.image_my_coach_photo;
      ImageView imageMyCoachPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imageMyCoachPhoto == null) {
        break missingId;
      }

      id = R.id.layout_cellphone_my_coach;
      LinearLayout layoutCellphoneMyCoach = ViewBindings.findChildViewById(rootView, id);
      if (layoutCellphoneMyCoach == null) {
        break missingId;
      }

      id = R.id.layout_my_coach_contact;
      RelativeLayout layoutMyCoachContact = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyCoachContact == null) {
        break missingId;
      }

      id = R.id.layout_my_coach_genre_badges;
      LinearLayout layoutMyCoachGenreBadges = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyCoachGenreBadges == null) {
        break missingId;
      }

      id = R.id.layout_phone_my_coach;
      LinearLayout layoutPhoneMyCoach = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhoneMyCoach == null) {
        break missingId;
      }

      // The order of the checks decides which id is reported. If both progressBar2 and
      // textview_my_coach_name are missing, the message names only progressBar2.
      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.textview_cellphone_my_coach;
      TextView textviewCellphoneMyCoach = ViewBindings.findChildViewById(rootView, id);
      if (textviewCellphoneMyCoach == null) {
        break missingId;
      }

      id = R.id.textview_my_coach_name;
      TextView textviewMyCoachName = ViewBindings.findChildViewById(rootView, id);
      if (textviewMyCoachName == null) {
        break missingId;
      }

      id = R.id.textview_my_coach_role;
      TextView textviewMyCoachRole = ViewBindings.findChildViewById(rootView, id);
      if (textviewMyCoachRole == null) {
        break missingId;
      }

      id = R.id.textview_phone_my_coach;
      TextView textviewPhoneMyCoach = ViewBindings.findChildViewById(rootView, id);
      if (textviewPhoneMyCoach == null) {
        break missingId;
      }

      return new PatternMyCoachBinding((CardView) rootView, buttonMessageMyCoach, cardViewLocal,
          iconLayout, imageCallMyCoach, imageCellphoneMyCoach, imageMyCoachPhoto,
          layoutCellphoneMyCoach, layoutMyCoachContact, layoutMyCoachGenreBadges,
          layoutPhoneMyCoach, progressBar2, textviewCellphoneMyCoach, textviewMyCoachName,
          textviewMyCoachRole, textviewPhoneMyCoach);
    }
    // getResourceName gives the id in package:type/entry form, so a missing name view produces a
    // message ending in ":id/textview_my_coach_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
