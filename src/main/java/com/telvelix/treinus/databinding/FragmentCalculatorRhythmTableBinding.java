/*
 * Looks up and holds the views of the fragment_calculator_rhythm_table layout, whose root is a
 * LinearLayout. Both inflate methods end in bind. bind finds eight required descendants by id in a
 * fixed order and throws on the first one absent; otherwise it builds the binding from the root
 * and those views. Here the ScrollView is a child found by lookup, not the root.
 */
package com.telvelix.treinus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvelix.treinus.R;

public final class FragmentCalculatorRhythmTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class with this id satisfies bind, and callers must cast to
   * use anything beyond View methods.
   */
  @NonNull
  public final View kmView;

  @NonNull
  public final View milesView;

  @NonNull
  public final RadioButton radioButtonKm;

  @NonNull
  public final RadioButton radioButtonMiles;

  @NonNull
  public final RadioGroup radioGroupRhythm;

  @NonNull
  public final LinearLayout rhythmHeaderLayout;

  @NonNull
  public final LinearLayout rhythmTableLayout;

  @NonNull
  public final ScrollView scrollView2;

  /**
   * Called only from bind, with references already checked for null. They are stored as given.
   */
  private FragmentCalculatorRhythmTableBinding(@NonNull LinearLayout rootView,
      @NonNull View kmView, @NonNull View milesView, @NonNull RadioButton radioButtonKm,
      @NonNull RadioButton radioButtonMiles, @NonNull RadioGroup radioGroupRhythm,
      @NonNull LinearLayout rhythmHeaderLayout, @NonNull LinearLayout rhythmTableLayout,
      @NonNull ScrollView scrollView2) {
    this.rootView = rootView;
    this.kmView = kmView;
    this.milesView = milesView;
    this.radioButtonKm = radioButtonKm;
    this.radioButtonMiles = radioButtonMiles;
    this.radioGroupRhythm = radioGroupRhythm;
    this.rhythmHeaderLayout = rhythmHeaderLayout;
    this.rhythmTableLayout = rhythmTableLayout;
    this.scrollView2 = scrollView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no parent layout parameters and the caller must attach it.
   */
  @NonNull
  public static FragmentCalculatorRhythmTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so parent only supplies layout parameters. addView attaches when
   * asked, which needs a non-null parent. Because bind runs after attaching, a bind failure leaves
   * the root already inside parent.
   */
  @NonNull
  public static FragmentCalculatorRhythmTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_calculator_rhythm_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is assigned before its lookup, so a break from the labeled block leaves id at the
   * missing view. The first absent view in this order is the one reported.
   */
  @NonNull
  public static FragmentCalculatorRhythmTableBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.km_view;
      View kmView = ViewBindings.findChildViewById(rootView, id);
      if (kmView == null) {
        break missingId;
      }

      id = R.id.miles_view;
      View milesView = ViewBindings.findChildViewById(rootView, id);
      if (milesView == null) {
        break missingId;
      }

      id = R.id.radioButtonKm;
      RadioButton radioButtonKm = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonKm == null) {
        break missingId;
      }

      id = R.id.radioButtonMiles;
      RadioButton radioButtonMiles = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonMiles == null) {
        break missingId;
      }

      id = R.id.radioGroupRhythm;
      RadioGroup radioGroupRhythm = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupRhythm == null) {
        break missingId;
      }

      id = R.id.rhythm_header_layout;
      LinearLayout rhythmHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (rhythmHeaderLayout == null) {
        break missingId;
      }

      id = R.id.rhythm_table_layout;
      LinearLayout rhythmTableLayout = ViewBindings.findChildViewById(rootView, id);
      if (rhythmTableLayout == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast of rootView comes last, so a root
      // that is not a LinearLayout throws ClassCastException only when every child was found.
      return new FragmentCalculatorRhythmTableBinding((LinearLayout) rootView, kmView, milesView,
          radioButtonKm, radioButtonMiles, radioGroupRhythm, rhythmHeaderLayout, rhythmTableLayout,
          scrollView2);
    }
    // Converts the recorded id to its resource name. For example, a missing scrollView2 gives a
    // message ending in id/scrollView2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
