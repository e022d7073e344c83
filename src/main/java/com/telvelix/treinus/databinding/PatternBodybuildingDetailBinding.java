/*
 * Gives typed access to the six views of the pattern_bodybuilding_detail layout, whose root is a
 * LinearLayout. Both inflate methods end in bind, and bind also accepts a tree that was inflated
 * elsewhere. bind looks up each child by id and calls the private constructor only when all six
 * are found, so every instance holds non-null references. The lookups happen once, so later reads
 * of the public fields do no searching.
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

public final class PatternBodybuildingDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout firstComponentLayout;

  @NonNull
  public final TextView firstComponentTextType;

  @NonNull
  public final TextView firstComponentTextValue;

  @NonNull
  public final LinearLayout secondComponentLayout;

  @NonNull
  public final TextView secondComponentType;

  @NonNull
  public final TextView secondComponentValue;

  private PatternBodybuildingDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout firstComponentLayout, @NonNull TextView firstComponentTextType,
      @NonNull TextView firstComponentTextValue, @NonNull LinearLayout secondComponentLayout,
      @NonNull TextView secondComponentType, @NonNull TextView secondComponentValue) {
    this.rootView = rootView;
    this.firstComponentLayout = firstComponentLayout;
    this.firstComponentTextType = firstComponentTextType;
    this.firstComponentTextValue = firstComponentTextValue;
    this.secondComponentLayout = secondComponentLayout;
    this.secondComponentType = secondComponentType;
    this.secondComponentValue = secondComponentValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has nothing to build layout params for the root from, and
   * the root is left unattached.
   */
  @NonNull
  public static PatternBodybuildingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatternBodybuildingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root's layout attributes become params that suit that
    // parent. Attaching is left to the explicit addView below, so attachToParent set to true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.pattern_bodybuilding_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches beneath rootView, not rootView itself, in the order written, so when
   * several views are absent the error names the first, first_Component_layout.
   */
  @NonNull
  public static PatternBodybuildingDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, with its id kept in "id".
    int id;
    missingId: {
      id = R.id.first_Component_layout;
      LinearLayout firstComponentLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstComponentLayout == null) {
        break missingId;
      }

      id = R.id.first_component_text_type;
      TextView firstComponentTextType = ViewBindings.findChildViewById(rootView, id);
      if (firstComponentTextType == null) {
        break missingId;
      }

      id = R.id.first_component_text_value;
      TextView firstComponentTextValue = ViewBindings.findChildViewById(rootView, id);
      if (firstComponentTextValue == null) {
        break missingId;
      }

      id = R.id.second_component_layout;
      LinearLayout secondComponentLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondComponentLayout == null) {
        break missingId;
      }

      id = R.id.second_component_type;
      TextView secondComponentType = ViewBindings.findChildViewById(rootView, id);
      if (secondComponentType == null) {
        break missingId;
      }

      id = R.id.second_component_value;
      TextView secondComponentValue = ViewBindings.findChildViewById(rootView, id);
      if (secondComponentValue == null) {
        break missingId;
      }

      // The cast needs rootView to be a LinearLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new PatternBodybuildingDetailBinding((LinearLayout) rootView, firstComponentLayout,
          firstComponentTextType, firstComponentTextValue, secondComponentLayout,
          secondComponentType, secondComponentValue);
    }
    // getResourceName turns the int id into its full name in package:type/entry form, so the
    // message names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
