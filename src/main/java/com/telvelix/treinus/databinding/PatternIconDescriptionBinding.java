/*
 * Binds the pattern_icon_description layout, a LinearLayout root with one ImageView and two
 * TextViews, to public typed fields. The inflate overloads inflate the layout and route the root
 * through bind. bind resolves each child by ID and throws NullPointerException naming the first
 * missing ID. Otherwise it builds the binding via the private constructor, and getRoot returns the
 * root that bind was given.
 */
package com.telvelix.treinus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvelix.treinus.R;

public final class PatternIconDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewPatternIconDescription;

  @NonNull
  public final TextView textViewPatternIconDescription;

  @NonNull
  public final TextView textViewPatternIconDescriptionUnit;

  /**
   * Every argument has passed bind's null check before it arrives here.
   */
  private PatternIconDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewPatternIconDescription,
      @NonNull TextView textViewPatternIconDescription,
      @NonNull TextView textViewPatternIconDescriptionUnit) {
    this.rootView = rootView;
    this.imageViewPatternIconDescription = imageViewPatternIconDescription;
    this.textViewPatternIconDescription = textViewPatternIconDescription;
    this.textViewPatternIconDescriptionUnit = textViewPatternIconDescriptionUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatternIconDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not apply the layout params declared on the layout's root,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatternIconDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's root; attachment to parent, if
    // requested, happens on the next lines.
    View root = inflater.inflate(R.layout.pattern_icon_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatternIconDescriptionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Each break leaves id set to the ID just looked up, so the message after the block names it.
    // For example, if only the unit TextView is absent, the first two lookups succeed and id is
    // R.id.textView_pattern_icon_description_unit when the break fires.
    missingId: {
      id = R.id.imageView_pattern_icon_description;
      ImageView imageViewPatternIconDescription = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPatternIconDescription == null) {
        break missingId;
      }

      id = R.id.textView_pattern_icon_description;
      TextView textViewPatternIconDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewPatternIconDescription == null) {
        break missingId;
      }

      id = R.id.textView_pattern_icon_description_unit;
      TextView textViewPatternIconDescriptionUnit = ViewBindings.findChildViewById(rootView, id);
      if (textViewPatternIconDescriptionUnit == null) {
        break missingId;
      }

      // Requires a LinearLayout root; another root type throws ClassCastException.
      return new PatternIconDescriptionBinding((LinearLayout) rootView,
          imageViewPatternIconDescription, textViewPatternIconDescription,
          textViewPatternIconDescriptionUnit);
    }
    // Converts the numeric ID to its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
