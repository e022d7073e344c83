/*
 * Gives typed access to the observation text and its title in the
 * pattern_local_exercises_observation layout, rooted in a RelativeLayout. Callers inflate with
 * either overload or call bind on an existing root. Bind resolves both text views by ID and
 * returns the holder, or throws when one is missing.
 */
package com.telvelix.treinus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvelix.treinus.R;

public final class PatternLocalExercisesObservationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView observationText;

  @NonNull
  public final TextView titleObservation;

  /**
   * Private, so bind is the single place instances are made, and only after both lookups succeed.
   */
  private PatternLocalExercisesObservationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView observationText, @NonNull TextView titleObservation) {
    this.rootView = rootView;
    this.observationText = observationText;
    this.titleObservation = titleObservation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatternLocalExercisesObservationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the result is a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatternLocalExercisesObservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives params suited to that parent and returns the inflated root
    // rather than the parent.
    View root = inflater.inflate(R.layout.pattern_local_exercises_observation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatternLocalExercisesObservationBinding bind(@NonNull View rootView) {
    int id;
    // The body text is checked before the title, so a layout missing both reports
    // observation_text.
    missingId: {
      id = R.id.observation_text;
      TextView observationText = ViewBindings.findChildViewById(rootView, id);
      if (observationText == null) {
        break missingId;
      }

      id = R.id.title_observation;
      TextView titleObservation = ViewBindings.findChildViewById(rootView, id);
      if (titleObservation == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, which throws if the layout's root is another type.
      return new PatternLocalExercisesObservationBinding((RelativeLayout) rootView, observationText,
          titleObservation);
    }
    // Only a break reaches here; the message carries the resource name of the ID in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
