/*
 * Binds the pattern_item_check_in_list_local layout, rooted at a CardView, to eleven typed
 * children: four LinearLayouts, a Button, four TextViews and two ImageViews. Both inflate
 * overloads inflate the layout and pass its root to bind, which looks the children up one by one,
 * casts the root to CardView and calls the private constructor. If any lookup comes back null,
 * bind throws NullPointerException naming that ID and no binding is made, so all eleven public
 * fields of a returned binding are non-null. getRoot returns the CardView that bind received.
 */
package com.telvelix.treinus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvelix.treinus.R;

public final class PatternItemCheckInListLocalBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as LinearLayout, not Button, so only LinearLayout methods apply to it.
   */
  @NonNull
  public final LinearLayout btnMapCheckinExercises;

  @NonNull
  public final LinearLayout btnTrainingSchedules;

  /**
   * Distinct from the CardView root returned by getRoot: this field is the LinearLayout found
   * under that root by the cardView ID.
   */
  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final Button doCheckin;

  @NonNull
  public final TextView exhibitText;

  @NonNull
  public final ImageView expandableIcon;

  @NonNull
  public final ImageView mapIcon;

  @NonNull
  public final TextView nameAddressLocal;

  @NonNull
  public final TextView nameLocalExercises;

  @NonNull
  public final TextView trainingSchedules;

  /**
   * Private; bind passes the eleven views in the same order it looked them up.
   */
  private PatternItemCheckInListLocalBinding(@NonNull CardView rootView,
      @NonNull LinearLayout btnMapCheckinExercises, @NonNull LinearLayout btnTrainingSchedules,
      @NonNull LinearLayout cardView, @NonNull LinearLayout contentView,
      @NonNull Button doCheckin, @NonNull TextView exhibitText, @NonNull ImageView expandableIcon,
      @NonNull ImageView mapIcon, @NonNull TextView nameAddressLocal,
      @NonNull TextView nameLocalExercises, @NonNull TextView trainingSchedules) {
    this.rootView = rootView;
    this.btnMapCheckinExercises = btnMapCheckinExercises;
    this.btnTrainingSchedules = btnTrainingSchedules;
    this.cardView = cardView;
    this.contentView = contentView;
    this.doCheckin = doCheckin;
    this.exhibitText = exhibitText;
    this.expandableIcon = expandableIcon;
    this.mapIcon = mapIcon;
    this.nameAddressLocal = nameAddressLocal;
    this.nameLocalExercises = nameLocalExercises;
    this.trainingSchedules = trainingSchedules;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PatternItemCheckInListLocalBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so layout params declared on the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatternItemCheckInListLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the CardView itself; with true, bind would receive
    // the parent rather than this layout's root.
    View root = inflater.inflate(R.layout.pattern_item_check_in_list_local, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatternItemCheckInListLocalBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // The eleven lookups run in the order written below. After a break, id names the first child
    // in that order that came back null, even if later ones are also missing.
    missingId: {
      id = R.id.btn_map_checkin_exercises;
      LinearLayout btnMapCheckinExercises = ViewBindings.findChildViewById(rootView, id);
      if (btnMapCheckinExercises == null) {
        break missingId;
      }

      id = R.id.btn_training_schedules;
      LinearLayout btnTrainingSchedules = ViewBindings.findChildViewById(rootView, id);
      if (btnTrainingSchedules == null) {
        break missingId;
      }

      // The view found under this ID must be a LinearLayout, and it is kept separately from the
      // CardView root.
      id = R.id.cardView;
      LinearLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.content_view;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.do_checkin;
      Button doCheckin = ViewBindings.findChildViewById(rootView, id);
      if (doCheckin == null) {
        break missingId;
      }

      id = R.id.exhibit_text;
      TextView exhibitText = ViewBindings.findChildViewById(rootView, id);
      if (exhibitText == null) {
        break missingId;
      }

      id = R.id.expandable_icon;
      ImageView expandableIcon = ViewBindings.findChildViewById(rootView, id);
      if (expandableIcon == null) {
        break missingId;
      }

      id = R.id.map_icon;
      ImageView mapIcon = ViewBindings.findChildViewById(rootView, id);
      if (mapIcon == null) {
        break missingId;
      }

      id = R.id.name_address_local;
      TextView nameAddressLocal = ViewBindings.findChildViewById(rootView, id);
      if (nameAddressLocal == null) {
        break missingId;
      }

      id = R.id.name_local_exercises;
      TextView nameLocalExercises = ViewBindings.findChildViewById(rootView, id);
      if (nameLocalExercises == null) {
        break missingId;
      }

      id = R.id.training_schedules;
      TextView trainingSchedules = ViewBindings.findChildViewById(rootView, id);
      if (trainingSchedules == null) {
        break missingId;
      }

      // The root must be a CardView; another root type throws ClassCastException after all lookups
      // have succeeded.
      return new PatternItemCheckInListLocalBinding((CardView) rootView, btnMapCheckinExercises,
          btnTrainingSchedules, cardView, contentView, doCheckin, exhibitText, expandableIcon,
          mapIcon, nameAddressLocal, nameLocalExercises, trainingSchedules);
    }
    // Reached only via a break; getResourceName renders the numeric id as package:type/name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
