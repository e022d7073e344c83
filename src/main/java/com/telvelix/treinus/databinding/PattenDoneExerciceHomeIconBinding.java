/*
 * Wraps a small LinearLayout tree that holds an image and two text views. inflate creates the
 * tree, and bind resolves the three children by id in order, failing with a NullPointerException
 * that names the first missing id. The result exposes the three children as final fields alongside
 * the root.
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

//CHECKSTYLE:OFF
public final class PattenDoneExerciceHomeIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found only below the root, because the root's own id is not searched.
   */
  @NonNull
  public final ImageView iconExecice;

  @NonNull
  public final TextView numberExercice;

  @NonNull
  public final TextView textExercice;

  private PattenDoneExerciceHomeIconBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconExecice, @NonNull TextView numberExercice,
      @NonNull TextView textExercice) {
    this.rootView = rootView;
    this.iconExecice = iconExecice;
    this.numberExercice = numberExercice;
    this.textExercice = textExercice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PattenDoneExerciceHomeIconBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes have no container to turn them into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PattenDoneExerciceHomeIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.patten_done_exercice_home_icon, parent, false);
    // parent must be non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PattenDoneExerciceHomeIconBinding bind(@NonNull View rootView) {
    int id;
    // Three lookups run, each breaking out on null; id then names the view that is missing.
    missingId: {
      id = R.id.iconExecice;
      ImageView iconExecice = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconExecice == null) {
        break missingId;
      }

      id = R.id.numberExercice;
      TextView numberExercice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (numberExercice == null) {
        break missingId;
      }

      id = R.id.textExercice;
      TextView textExercice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textExercice == null) {
        break missingId;
      }

      // Casting the root assumes a LinearLayout, so any other root type throws ClassCastException.
      return new PattenDoneExerciceHomeIconBinding((LinearLayout) rootView, iconExecice,
          numberExercice, textExercice);
    }
    // Only the break path reaches here, so id always holds a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
