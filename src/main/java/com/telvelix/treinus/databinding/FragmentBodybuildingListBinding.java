/*
 * Wraps the fragment_bodybuilding_list layout with a typed field for each of its views. The
 * inflate overloads create the layout and hand it to bind. bind looks up each child by id in a
 * fixed order and builds the binding only when all of them are found; otherwise it throws with the
 * resource name of the first one missing.
 */
package com.telvelix.treinus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvelix.treinus.R;

/**
 * Holds the views of the workout list screen, rooted in a LinearLayout. Every field is non-null
 * after bind.
 */
public final class FragmentBodybuildingListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; the bind cast makes it the LinearLayout at the top
   * of the layout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView bodybuilderList;

  @NonNull
  public final TextView exerciseDate;

  @NonNull
  public final TextView exerciseNote;

  @NonNull
  public final ScrollView layoutScroll;

  @NonNull
  public final Button startExerciseButton;

  private FragmentBodybuildingListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView bodybuilderList, @NonNull TextView exerciseDate,
      @NonNull TextView exerciseNote, @NonNull ScrollView layoutScroll,
      @NonNull Button startExerciseButton) {
    this.rootView = rootView;
    this.bodybuilderList = bodybuilderList;
    this.exerciseDate = exerciseDate;
    this.exerciseNote = exerciseNote;
    this.layoutScroll = layoutScroll;
    this.startExerciseButton = startExerciseButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBodybuildingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBodybuildingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. With attachToParent true, the view is added
    // here instead, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_bodybuilding_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBodybuildingListBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Lookups run in field order: list, date, note, scroll, button. id always holds the id of the
    // lookup that failed when the block is left.
    missingId: {
      id = R.id.bodybuilder_list;
      RecyclerView bodybuilderList = ViewBindings.findChildViewById(rootView, id);
      if (bodybuilderList == null) {
        break missingId;
      }

      id = R.id.exercise_date;
      TextView exerciseDate = ViewBindings.findChildViewById(rootView, id);
      if (exerciseDate == null) {
        break missingId;
      }

      id = R.id.exercise_note;
      TextView exerciseNote = ViewBindings.findChildViewById(rootView, id);
      if (exerciseNote == null) {
        break missingId;
      }

      id = R.id.layout_scroll;
      ScrollView layoutScroll = ViewBindings.findChildViewById(rootView, id);
      if (layoutScroll == null) {
        break missingId;
      }

      id = R.id.start_exercise_button;
      Button startExerciseButton = ViewBindings.findChildViewById(rootView, id);
      if (startExerciseButton == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws.
      return new FragmentBodybuildingListBinding((LinearLayout) rootView, bodybuilderList,
          exerciseDate, exerciseNote, layoutScroll, startExerciseButton);
    }
    // getResourceName gives the full package:type/entry name, such as a name ending in
    // id/exercise_note, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
