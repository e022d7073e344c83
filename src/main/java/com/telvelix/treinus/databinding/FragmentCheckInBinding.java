/*
 * Binds the fragment_check_in layout, a LinearLayout tree, to final typed fields. The tree holds a
 * Google Maps MapView, a LinearLayoutRoundView, TextViews named for local exercises and the last
 * check-in, and their containers. inflate builds the tree and passes its root to bind. bind takes
 * the root itself as activityCheckIn, then looks up seven children in a fixed order and throws for
 * the first one absent.
 */
package com.telvelix.treinus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvelix.treinus.R;
import com.telvelix.treinus.utils.View.LinearLayoutRoundView;
import com.google.android.gms.maps.MapView;

public final class FragmentCheckInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself, not a child, so it always refers to the same object as rootView.
   */
  @NonNull
  public final LinearLayout activityCheckIn;

  @NonNull
  public final TextView dateLocalExercises;

  @NonNull
  public final TextView lastCheckinLocalExercises;

  @NonNull
  public final LinearLayout lastCheckinLocalExercisesLinearLayout;

  @NonNull
  public final LinearLayoutRoundView linearLayoutBtnCheckin;

  @NonNull
  public final LinearLayout linenarEditLocalExercises;

  @NonNull
  public final MapView map;

  @NonNull
  public final TextView nameLocalExercises;

  /**
   * Private; bind calls it only after every child was found, so no field is ever null.
   */
  private FragmentCheckInBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityCheckIn, @NonNull TextView dateLocalExercises,
      @NonNull TextView lastCheckinLocalExercises,
      @NonNull LinearLayout lastCheckinLocalExercisesLinearLayout,
      @NonNull LinearLayoutRoundView linearLayoutBtnCheckin,
      @NonNull LinearLayout linenarEditLocalExercises, @NonNull MapView map,
      @NonNull TextView nameLocalExercises) {
    this.rootView = rootView;
    this.activityCheckIn = activityCheckIn;
    this.dateLocalExercises = dateLocalExercises;
    this.lastCheckinLocalExercises = lastCheckinLocalExercises;
    this.lastCheckinLocalExercisesLinearLayout = lastCheckinLocalExercisesLinearLayout;
    this.linearLayoutBtnCheckin = linearLayoutBtnCheckin;
    this.linenarEditLocalExercises = linenarEditLocalExercises;
    this.map = map;
    this.nameLocalExercises = nameLocalExercises;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with a null parent, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to create layout params here; adding it to parent is left to the
    // attachToParent check.
    View root = inflater.inflate(R.layout.fragment_check_in, parent, false);
    if (attachToParent) {
      // This throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    // If bind throws, the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCheckInBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Cast with no lookup: a root that is not a LinearLayout throws ClassCastException before
      // any child is checked, unlike the NullPointerException of the missing-view path.
      LinearLayout activityCheckIn = (LinearLayout) rootView;

      id = R.id.date_local_exercises;
      TextView dateLocalExercises = ViewBindings.findChildViewById(rootView, id);
      if (dateLocalExercises == null) {
        break missingId;
      }

      id = R.id.last_checkin_local_exercises;
      TextView lastCheckinLocalExercises = ViewBindings.findChildViewById(rootView, id);
      if (lastCheckinLocalExercises == null) {
        break missingId;
      }

      id = R.id.last_checkin_local_exercises_linear_layout;
      LinearLayout lastCheckinLocalExercisesLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastCheckinLocalExercisesLinearLayout == null) {
        break missingId;
      }

      id = R.id.linear_layout_btn_checkin;
      // The view with this id must be a LinearLayoutRoundView or a subclass of it; any other class
      // throws ClassCastException at this assignment.
      LinearLayoutRoundView linearLayoutBtnCheckin = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBtnCheckin == null) {
        break missingId;
      }

      id = R.id.linenar_edit_local_exercises;
      LinearLayout linenarEditLocalExercises = ViewBindings.findChildViewById(rootView, id);
      if (linenarEditLocalExercises == null) {
        break missingId;
      }

      id = R.id.map;
      // The MapView is resolved like any other child; nothing here calls its lifecycle methods,
      // and the binding only holds the reference.
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.name_local_exercises;
      TextView nameLocalExercises = ViewBindings.findChildViewById(rootView, id);
      if (nameLocalExercises == null) {
        break missingId;
      }

      // Reached only after the root cast and seven successful lookups, so each argument is
      // non-null.
      return new FragmentCheckInBinding((LinearLayout) rootView, activityCheckIn,
          dateLocalExercises, lastCheckinLocalExercises, lastCheckinLocalExercisesLinearLayout,
          linearLayoutBtnCheckin, linenarEditLocalExercises, map, nameLocalExercises);
    }
    // If both map and name_local_exercises are absent, the message names map, because it is looked
    // up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
