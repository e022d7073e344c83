/*
 * Wraps the pattern_item_local_exercises layout, whose root is a CardView, and gives typed access
 * to nine child views plus the root itself. A caller either inflates the layout through one of the
 * inflate overloads or passes an already inflated root to bind. Both paths end in bind, which
 * looks up each child by ID and returns a fully populated holder, or throws on the first child it
 * cannot find. Every reference is final, so callers can read the fields repeatedly without
 * repeating the lookups.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvelix.treinus.R;

public final class PatternItemLocalExercisesBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; it is the same object as
   * cardViewLocal.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView addressLocalExercises;

  @NonNull
  public final LinearLayout btnMapLocalExercises;

  /**
   * Not found by ID: bind fills it by casting the root, so it is the very same CardView as
   * rootView.
   */
  @NonNull
  public final CardView cardViewLocal;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final LinearLayout expandClick;

  @NonNull
  public final ImageView expandableIcon;

  @NonNull
  public final ImageView mapIcon;

  @NonNull
  public final TextView nameLocalExercises;

  @NonNull
  public final LinearLayout patternLocalExercisesTableItem;

  @NonNull
  public final TextView showMap;

  /**
   * Private, so instances come only from bind, which passes a non-null argument for every view.
   */
  private PatternItemLocalExercisesBinding(@NonNull CardView rootView,
      @NonNull TextView addressLocalExercises, @NonNull LinearLayout btnMapLocalExercises,
      @NonNull CardView cardViewLocal, @NonNull LinearLayout contentView,
      @NonNull LinearLayout expandClick, @NonNull ImageView expandableIcon,
      @NonNull ImageView mapIcon, @NonNull TextView nameLocalExercises,
      @NonNull LinearLayout patternLocalExercisesTableItem, @NonNull TextView showMap) {
    this.rootView = rootView;
    this.addressLocalExercises = addressLocalExercises;
    this.btnMapLocalExercises = btnMapLocalExercises;
    this.cardViewLocal = cardViewLocal;
    this.contentView = contentView;
    this.expandClick = expandClick;
    this.expandableIcon = expandableIcon;
    this.mapIcon = mapIcon;
    this.nameLocalExercises = nameLocalExercises;
    this.patternLocalExercisesTableItem = patternLocalExercisesTableItem;
    this.showMap = showMap;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; the caller
   * decides later where the view goes.
   */
  @NonNull
  public static PatternItemLocalExercisesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatternItemLocalExercisesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root that match the parent's
    // type. Passing false makes it return the layout's own root rather than the parent, and
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.pattern_item_local_exercises, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required children in the order written, and the first one it cannot find ends the
   * search.
   */
  @NonNull
  public static PatternItemLocalExercisesBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the return and falls through to the throw. At that
    // point id still holds the ID of the view that failed.
    missingId: {
      id = R.id.address_local_exercises;
      TextView addressLocalExercises = ViewBindings.findChildViewById(rootView, id);
      if (addressLocalExercises == null) {
        break missingId;
      }

      id = R.id.btn_map_local_exercises;
      LinearLayout btnMapLocalExercises = ViewBindings.findChildViewById(rootView, id);
      if (btnMapLocalExercises == null) {
        break missingId;
      }

      // The root itself must be a CardView; any other root type makes this cast throw
      // ClassCastException before the remaining lookups run.
      CardView cardViewLocal = (CardView) rootView;

      id = R.id.content_view;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.expand_click;
      LinearLayout expandClick = ViewBindings.findChildViewById(rootView, id);
      if (expandClick == null) {
        break missingId;
      }

      id = R.id.expandable_icon;
      ImageView expandableIcon = ViewBindings.findChildViewById(rootView, id);
      if (expandableIcon == null) {
        break missingId;
      }

      id = R.id.map_icon;
      ImageView mapIcon = ViewBindings.findChildViewById(rootView, id);
      if (mapIcon == null) {
        break missingId;
      }

      id = R.id.name_local_exercises;
      TextView nameLocalExercises = ViewBindings.findChildViewById(rootView, id);
      if (nameLocalExercises == null) {
        break missingId;
      }

      id = R.id.pattern_local_exercises_table_item;
      LinearLayout patternLocalExercisesTableItem = ViewBindings.findChildViewById(rootView, id);
      if (patternLocalExercisesTableItem == null) {
        break missingId;
      }

      id = R.id.show_map;
      TextView showMap = ViewBindings.findChildViewById(rootView, id);
      if (showMap == null) {
        break missingId;
      }

      return new PatternItemLocalExercisesBinding((CardView) rootView, addressLocalExercises,
          btnMapLocalExercises, cardViewLocal, contentView, expandClick, expandableIcon, mapIcon,
          nameLocalExercises, patternLocalExercisesTableItem, showMap);
    }
    // Turns the int ID into its package:type/name form so the message names the view. For example,
    // if only the last lookup fails, the message ends in com.telvelix.treinus:id/show_map.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
