/*
 * Binds the pattern_imc_info layout to three typed fields: a plain View and two TextViews under a
 * LinearLayout root. inflate creates the layout and passes its root to bind. bind looks each child
 * up by ID and either throws NullPointerException naming the absent one or returns a fully
 * populated binding.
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

public final class PatternImcInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so without a cast only View methods are available on it.
   */
  @NonNull
  public final View iconColor;

  @NonNull
  public final TextView statusImc;

  @NonNull
  public final TextView valueImc;

  private PatternImcInfoBinding(@NonNull LinearLayout rootView, @NonNull View iconColor,
      @NonNull TextView statusImc, @NonNull TextView valueImc) {
    this.rootView = rootView;
    this.iconColor = iconColor;
    this.statusImc = statusImc;
    this.valueImc = valueImc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatternImcInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatternImcInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so the inflater returns the layout root itself; parent only shapes the
    // layout params.
    View root = inflater.inflate(R.layout.pattern_imc_info, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatternImcInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Checked in the order icon_color, status_imc, value_imc; the first null ends the sequence and
    // skips the rest.
    missingId: {
      id = R.id.icon_color;
      View iconColor = ViewBindings.findChildViewById(rootView, id);
      if (iconColor == null) {
        break missingId;
      }

      id = R.id.status_imc;
      TextView statusImc = ViewBindings.findChildViewById(rootView, id);
      if (statusImc == null) {
        break missingId;
      }

      id = R.id.value_imc;
      TextView valueImc = ViewBindings.findChildViewById(rootView, id);
      if (valueImc == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException if the root is another type.
      return new PatternImcInfoBinding((LinearLayout) rootView, iconColor, statusImc, valueImc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
