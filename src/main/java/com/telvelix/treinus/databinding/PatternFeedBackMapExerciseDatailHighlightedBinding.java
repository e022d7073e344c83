/*
 * Binds the pattern_feed_back_map_exercise_datail_highlighted layout, a LinearLayout root with
 * three TextViews: nameFirstColumn, unitFirstColumn and valueFirstColumn. inflate creates the
 * tree, attaches it to the parent only on request, and passes it to bind. bind looks the three
 * views up in that order and throws a NullPointerException naming the first absent ID, e.g.
 * "Missing required view with ID: com.telvelix.treinus:id/unit_first_column" when the unit view is
 * the first one missing.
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

public final class PatternFeedBackMapExerciseDatailHighlightedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameFirstColumn;

  @NonNull
  public final TextView unitFirstColumn;

  @NonNull
  public final TextView valueFirstColumn;

  private PatternFeedBackMapExerciseDatailHighlightedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nameFirstColumn, @NonNull TextView unitFirstColumn,
      @NonNull TextView valueFirstColumn) {
    this.rootView = rootView;
    this.nameFirstColumn = nameFirstColumn;
    this.unitFirstColumn = unitFirstColumn;
    this.valueFirstColumn = valueFirstColumn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatternFeedBackMapExerciseDatailHighlightedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so no LayoutParams come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatternFeedBackMapExerciseDatailHighlightedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams. Attachment is left to the addView below so the
    // returned view remains this layout's LinearLayout root, as bind expects.
    View root = inflater.inflate(R.layout.pattern_feed_back_map_exercise_datail_highlighted,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatternFeedBackMapExerciseDatailHighlightedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.name_first_column;
      TextView nameFirstColumn = ViewBindings.findChildViewById(rootView, id);
      if (nameFirstColumn == null) {
        break missingId;
      }

      id = R.id.unit_first_column;
      TextView unitFirstColumn = ViewBindings.findChildViewById(rootView, id);
      if (unitFirstColumn == null) {
        break missingId;
      }

      id = R.id.value_first_column;
      TextView valueFirstColumn = ViewBindings.findChildViewById(rootView, id);
      if (valueFirstColumn == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the three children
      // have been found.
      return new PatternFeedBackMapExerciseDatailHighlightedBinding((LinearLayout) rootView,
          nameFirstColumn, unitFirstColumn, valueFirstColumn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
