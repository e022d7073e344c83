/*
 * Wraps the pattern_rhythm_table_item layout, a LinearLayout row with five required text views,
 * rhythm_text1 to rhythm_text5. inflate builds the tree and passes it to bind. bind takes the root
 * as headerRhythm, then looks up the five texts in order and throws with the resource name of the
 * first missing id.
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

public final class PatternRhythmTableItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root: bind assigns the cast root here, so headerRhythm and getRoot()
   * are one view.
   */
  @NonNull
  public final LinearLayout headerRhythm;

  @NonNull
  public final TextView rhythmText1;

  @NonNull
  public final TextView rhythmText2;

  @NonNull
  public final TextView rhythmText3;

  @NonNull
  public final TextView rhythmText4;

  @NonNull
  public final TextView rhythmText5;

  private PatternRhythmTableItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headerRhythm, @NonNull TextView rhythmText1,
      @NonNull TextView rhythmText2, @NonNull TextView rhythmText3, @NonNull TextView rhythmText4,
      @NonNull TextView rhythmText5) {
    this.rootView = rootView;
    this.headerRhythm = headerRhythm;
    this.rhythmText1 = rhythmText1;
    this.rhythmText2 = rhythmText2;
    this.rhythmText3 = rhythmText3;
    this.rhythmText4 = rhythmText4;
    this.rhythmText5 = rhythmText5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatternRhythmTableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatternRhythmTableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned value is this row's root. With attachToParent true,
    // the row is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.pattern_rhythm_table_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatternRhythmTableItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Runs before any lookup, so a root that is not a LinearLayout throws ClassCastException
      // before id is set. Every break below comes after an assignment to id, so the throw always
      // has an id to name.
      LinearLayout headerRhythm = (LinearLayout) rootView;

      id = R.id.rhythm_text1;
      TextView rhythmText1 = ViewBindings.findChildViewById(rootView, id);
      if (rhythmText1 == null) {
        break missingId;
      }

      id = R.id.rhythm_text2;
      TextView rhythmText2 = ViewBindings.findChildViewById(rootView, id);
      if (rhythmText2 == null) {
        break missingId;
      }

      id = R.id.rhythm_text3;
      TextView rhythmText3 = ViewBindings.findChildViewById(rootView, id);
      if (rhythmText3 == null) {
        break missingId;
      }

      id = R.id.rhythm_text4;
      TextView rhythmText4 = ViewBindings.findChildViewById(rootView, id);
      if (rhythmText4 == null) {
        break missingId;
      }

      // For example, if rhythm_text3 and rhythm_text5 are both missing, the block exits at
      // rhythm_text3 and rhythm_text5 is never searched.
      id = R.id.rhythm_text5;
      TextView rhythmText5 = ViewBindings.findChildViewById(rootView, id);
      if (rhythmText5 == null) {
        break missingId;
      }

      return new PatternRhythmTableItemBinding((LinearLayout) rootView, headerRhythm, rhythmText1,
          rhythmText2, rhythmText3, rhythmText4, rhythmText5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
