/*
 * Gives typed access to the six views of the pattern_exercise_done layout, whose root is a
 * LinearLayout. Each inflate method inflates the layout, adds it to a parent only when asked, and
 * passes it to bind. bind also works on a tree inflated elsewhere. It resolves every child by id
 * in a fixed order and throws on the first missing one, so the private constructor only ever
 * receives non-null views.
 */
package com.telvelix.treinus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvelix.treinus.R;

public final class PatternExerciseDoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up with the Button type; a view of another class under this id throws
   * ClassCastException on assignment in bind.
   */
  @NonNull
  public final Button buttonShareExerciseDone;

  @NonNull
  public final RelativeLayout buttonShareExerciseDoneLayout;

  @NonNull
  public final TextView dateExerciseDone;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final LinearLayout layoutExerciseDoneInformation;

  private PatternExerciseDoneBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonShareExerciseDone,
      @NonNull RelativeLayout buttonShareExerciseDoneLayout, @NonNull TextView dateExerciseDone,
      @NonNull ImageView imageView11, @NonNull ImageView imageView16,
      @NonNull LinearLayout layoutExerciseDoneInformation) {
    this.rootView = rootView;
    this.buttonShareExerciseDone = buttonShareExerciseDone;
    this.buttonShareExerciseDoneLayout = buttonShareExerciseDoneLayout;
    this.dateExerciseDone = dateExerciseDone;
    this.imageView11 = imageView11;
    this.imageView16 = imageView16;
    this.layoutExerciseDoneInformation = layoutExerciseDoneInformation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatternExerciseDoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root stays detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatternExerciseDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout params for the root; the addView below
    // attaches it, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.pattern_exercise_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatternExerciseDoneBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, with its id kept in "id".
    int id;
    // The order runs from button_share_exercise_done to layout_exercise_done_information. If
    // imageView11 and imageView16 are both missing, the first three lookups succeed and the error
    // names imageView11.
    missingId: {
      id = R.id.button_share_exercise_done;
      Button buttonShareExerciseDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonShareExerciseDone == null) {
        break missingId;
      }

      id = R.id.button_share_exercise_done_layout;
      RelativeLayout buttonShareExerciseDoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonShareExerciseDoneLayout == null) {
        break missingId;
      }

      id = R.id.date_exercise_done;
      TextView dateExerciseDone = ViewBindings.findChildViewById(rootView, id);
      if (dateExerciseDone == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.layout_exercise_done_information;
      LinearLayout layoutExerciseDoneInformation = ViewBindings.findChildViewById(rootView, id);
      if (layoutExerciseDoneInformation == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a LinearLayout; any other root type fails here even
      // with every child present.
      return new PatternExerciseDoneBinding((LinearLayout) rootView, buttonShareExerciseDone,
          buttonShareExerciseDoneLayout, dateExerciseDone, imageView11, imageView16,
          layoutExerciseDoneInformation);
    }
    // The id still holds the value of the lookup that returned null, so its resource name
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
