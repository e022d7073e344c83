/*
 * Gives typed, non-null references to the views of the fragment_calculator_imc layout: a form with
 * weight and height fields, three spinners, labels and a calculate button. inflate builds the
 * layout and hands its root to bind; bind can also be called on a root that is already inflated.
 * bind looks up each id in turn and throws on the first one that is absent. The result keeps the
 * same references for its whole life.
 */
package com.telvelix.treinus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvelix.treinus.R;

public final class FragmentCalculatorImcBinding implements ViewBinding {
  /**
   * Root returned by getRoot and passed to the constructor. bind requires it to be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCalculate;

  @NonNull
  public final RelativeLayout calcFormView;

  @NonNull
  public final EditText height;

  @NonNull
  public final EditText heightCm;

  @NonNull
  public final View helpView;

  @NonNull
  public final LinearLayout layoutBox;

  @NonNull
  public final RelativeLayout layoutForm;

  @NonNull
  public final RelativeLayout layoutWeight;

  /**
   * Despite its name, this field holds the root itself, cast to RelativeLayout, not a child found
   * by id.
   */
  @NonNull
  public final RelativeLayout scrollView;

  @NonNull
  public final Spinner spinnerHeight;

  @NonNull
  public final Spinner spinnerHeightCm;

  @NonNull
  public final Spinner spinnerWeight;

  @NonNull
  public final TextView textHeight;

  @NonNull
  public final TextView textWeight;

  @NonNull
  public final EditText weight;

  /**
   * The constructor is private, so each instance passes through bind's checks before any field is
   * set.
   */
  private FragmentCalculatorImcBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCalculate, @NonNull RelativeLayout calcFormView, @NonNull EditText height,
      @NonNull EditText heightCm, @NonNull View helpView, @NonNull LinearLayout layoutBox,
      @NonNull RelativeLayout layoutForm, @NonNull RelativeLayout layoutWeight,
      @NonNull RelativeLayout scrollView, @NonNull Spinner spinnerHeight,
      @NonNull Spinner spinnerHeightCm, @NonNull Spinner spinnerWeight,
      @NonNull TextView textHeight, @NonNull TextView textWeight, @NonNull EditText weight) {
    this.rootView = rootView;
    this.btnCalculate = btnCalculate;
    this.calcFormView = calcFormView;
    this.height = height;
    this.heightCm = heightCm;
    this.helpView = helpView;
    this.layoutBox = layoutBox;
    this.layoutForm = layoutForm;
    this.layoutWeight = layoutWeight;
    this.scrollView = scrollView;
    this.spinnerHeight = spinnerHeight;
    this.spinnerHeightCm = spinnerHeightCm;
    this.spinnerWeight = spinnerWeight;
    this.textHeight = textHeight;
    this.textWeight = textWeight;
    this.weight = weight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the layout with no parent and does not attach it. The caller adds getRoot to a
   * container if it needs one.
   */
  @NonNull
  public static FragmentCalculatorImcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it. When it
   * is false, parent only supplies layout params.
   */
  @NonNull
  public static FragmentCalculatorImcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. With true, inflate would return parent, and bind
    // would then look for the views under the wrong root.
    View root = inflater.inflate(R.layout.fragment_calculator_imc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id, in the order btn_calculate,
   * calc_form_view, height and so on down to weight. If both height and weight are absent, only
   * height is reported, because the search stops at the first miss.
   */
  @NonNull
  public static FragmentCalculatorImcBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each break jumps past the return to the throw below, with id still set to the view that was
    // missing.
    missingId: {
      id = R.id.btn_calculate;
      // The lookup covers the root's descendants. The generic return is assigned to Button without
      // a check here, so a different widget under this id raises ClassCastException.
      Button btnCalculate = ViewBindings.findChildViewById(rootView, id);
      if (btnCalculate == null) {
        break missingId;
      }

      id = R.id.calc_form_view;
      RelativeLayout calcFormView = ViewBindings.findChildViewById(rootView, id);
      if (calcFormView == null) {
        break missingId;
      }

      id = R.id.height;
      // The EditText fields height and heightCm have separate ids, and each must be present on its
      // own.
      EditText height = ViewBindings.findChildViewById(rootView, id);
      if (height == null) {
        break missingId;
      }

      id = R.id.heightCm;
      EditText heightCm = ViewBindings.findChildViewById(rootView, id);
      if (heightCm == null) {
        break missingId;
      }

      id = R.id.help_view;
      View helpView = ViewBindings.findChildViewById(rootView, id);
      if (helpView == null) {
        break missingId;
      }

      id = R.id.layout_box;
      LinearLayout layoutBox = ViewBindings.findChildViewById(rootView, id);
      if (layoutBox == null) {
        break missingId;
      }

      id = R.id.layoutForm;
      RelativeLayout layoutForm = ViewBindings.findChildViewById(rootView, id);
      if (layoutForm == null) {
        break missingId;
      }

      id = R.id.layout_weight;
      RelativeLayout layoutWeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeight == null) {
        break missingId;
      }

      // id is not changed here. If the root is not a RelativeLayout, this cast fails with
      // ClassCastException rather than the missing-view exception.
      RelativeLayout scrollView = (RelativeLayout) rootView;

      id = R.id.spinner_height;
      Spinner spinnerHeight = ViewBindings.findChildViewById(rootView, id);
      if (spinnerHeight == null) {
        break missingId;
      }

      id = R.id.spinner_height_cm;
      Spinner spinnerHeightCm = ViewBindings.findChildViewById(rootView, id);
      if (spinnerHeightCm == null) {
        break missingId;
      }

      id = R.id.spinner_weight;
      Spinner spinnerWeight = ViewBindings.findChildViewById(rootView, id);
      if (spinnerWeight == null) {
        break missingId;
      }

      id = R.id.text_height;
      TextView textHeight = ViewBindings.findChildViewById(rootView, id);
      if (textHeight == null) {
        break missingId;
      }

      id = R.id.text_weight;
      TextView textWeight = ViewBindings.findChildViewById(rootView, id);
      if (textWeight == null) {
        break missingId;
      }

      id = R.id.weight;
      EditText weight = ViewBindings.findChildViewById(rootView, id);
      if (weight == null) {
        break missingId;
      }

      // rootView and scrollView receive the same object, so getRoot() == scrollView.
      return new FragmentCalculatorImcBinding((RelativeLayout) rootView, btnCalculate, calcFormView,
          height, heightCm, helpView, layoutBox, layoutForm, layoutWeight, scrollView, spinnerHeight,
          spinnerHeightCm, spinnerWeight, textHeight, textWeight, weight);
    }
    // Reached only after a break. getResourceName expands the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Absent views are reported by throwing instead of by leaving a field null, which keeps every
    // @NonNull field above true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
