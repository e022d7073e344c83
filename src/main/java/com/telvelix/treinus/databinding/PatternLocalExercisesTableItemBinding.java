/*
 * Binds the pattern_local_exercises_table_item layout, a RelativeLayout holding two divider views
 * and a left and a right time text, to typed fields. The inflate overloads create the root and
 * delegate to bind. Bind resolves the four children by ID in a fixed order and builds the holder
 * only when all four are present; otherwise it throws, naming the first one missing.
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

public final class PatternLocalExercisesTableItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View, because nothing beyond base View behaviour is exposed for the dividers.
   */
  @NonNull
  public final View dividerCard;

  @NonNull
  public final View dividerCenter;

  @NonNull
  public final TextView weekTimeLeft;

  @NonNull
  public final TextView weekTimeRight;

  /**
   * Called solely from bind, once all four children are found.
   */
  private PatternLocalExercisesTableItemBinding(@NonNull RelativeLayout rootView,
      @NonNull View dividerCard, @NonNull View dividerCenter, @NonNull TextView weekTimeLeft,
      @NonNull TextView weekTimeRight) {
    this.rootView = rootView;
    this.dividerCard = dividerCard;
    this.dividerCenter = dividerCenter;
    this.weekTimeLeft = weekTimeLeft;
    this.weekTimeRight = weekTimeRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container; pass a parent through the other overload to get matching layout
   * params.
   */
  @NonNull
  public static PatternLocalExercisesTableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatternLocalExercisesTableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs layout params only; false returns the new root, and the attaching step
    // below is optional.
    View root = inflater.inflate(R.layout.pattern_local_exercises_table_item, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since attachToParent being true leads straight to addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatternLocalExercisesTableItemBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks: dividerCard, dividerCenter, weekTimeLeft, weekTimeRight. If, say, only the
    // right text is absent, the first three pass and the error names week_time_right.
    missingId: {
      id = R.id.divider_card;
      // Each divider is found by ID like any other child, so the layout must define both divider
      // IDs.
      View dividerCard = ViewBindings.findChildViewById(rootView, id);
      if (dividerCard == null) {
        break missingId;
      }

      id = R.id.divider_center;
      View dividerCenter = ViewBindings.findChildViewById(rootView, id);
      if (dividerCenter == null) {
        break missingId;
      }

      id = R.id.week_time_left;
      TextView weekTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (weekTimeLeft == null) {
        break missingId;
      }

      id = R.id.week_time_right;
      TextView weekTimeRight = ViewBindings.findChildViewById(rootView, id);
      if (weekTimeRight == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast fails.
      return new PatternLocalExercisesTableItemBinding((RelativeLayout) rootView, dividerCard,
          dividerCenter, weekTimeLeft, weekTimeRight);
    }
    // Turns the failed ID into its resource name so the thrown message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
