/*
 * Builds and holds typed references to the views of the fragment_calculator_pace layout, whose
 * root is a ScrollView. Callers either inflate the layout with one of the two inflate methods or
 * pass an existing root to bind. Both paths end in bind, which looks up each required descendant
 * by id, stops at the first one absent and throws, and otherwise passes every view to the private
 * constructor. An instance therefore exists only when all lookups succeeded, and its final fields
 * never change afterwards. The scrollView field and the root are one object, taken by a cast
 * rather than a lookup.
 */
package com.telvelix.treinus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvelix.treinus.R;
import com.telvelix.treinus.utils.View.CustomNumberPicker;
import com.telvelix.treinus.utils.View.CustomRadioGroup;

/**
 * Instances come only from bind, so every public field refers to a non-null view found under the
 * same root. Apart from these references the binding holds no state.
 */
public final class FragmentCalculatorPaceBinding implements ViewBinding {
  /**
   * Root of the hierarchy, the object getRoot returns. It is private, so callers reach it only
   * through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnCalculate;

  @NonNull
  public final RelativeLayout calcFormView;

  @NonNull
  public final ImageView imageResultBackground;

  @NonNull
  public final RelativeLayout layoutTotalDistance;

  @NonNull
  public final RelativeLayout layoutWeight;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final CustomNumberPicker numberPickerHour;

  @NonNull
  public final CustomNumberPicker numberPickerMin;

  @NonNull
  public final CustomNumberPicker numberPickerSec;

  @NonNull
  public final TextView paceText;

  @NonNull
  public final RadioButton radioButtonResultKM;

  @NonNull
  public final RadioButton radioButtonResultMiles;

  @NonNull
  public final CustomRadioGroup radioGroupResutUnit;

  @NonNull
  public final LinearLayout resultCalculatorColorLayout;

  @NonNull
  public final RelativeLayout resultView;

  @NonNull
  public final EditText route;

  @NonNull
  public final RelativeLayout routeEditTextLayout;

  /**
   * Same object as rootView: bind fills both from casts of the one root, so changes made through
   * either field affect the same ScrollView.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Spinner spinnerPercurso;

  @NonNull
  public final LinearLayout spinnerPercursoLayout;

  @NonNull
  public final Spinner spinnerTotalDistance;

  @NonNull
  public final TextView textResultFormat;

  @NonNull
  public final TextView textResultValuePace;

  @NonNull
  public final TextView textResultValueVelocity;

  @NonNull
  public final TextView textTotalDistance;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final EditText totalDistance;

  /**
   * Only bind calls this constructor, after it has checked each view for null. The references are
   * stored as given, with no further checks.
   */
  private FragmentCalculatorPaceBinding(@NonNull ScrollView rootView, @NonNull Button btnCalculate,
      @NonNull RelativeLayout calcFormView, @NonNull ImageView imageResultBackground,
      @NonNull RelativeLayout layoutTotalDistance, @NonNull RelativeLayout layoutWeight,
      @NonNull LinearLayout linearLayout3, @NonNull CustomNumberPicker numberPickerHour,
      @NonNull CustomNumberPicker numberPickerMin, @NonNull CustomNumberPicker numberPickerSec,
      @NonNull TextView paceText, @NonNull RadioButton radioButtonResultKM,
      @NonNull RadioButton radioButtonResultMiles, @NonNull CustomRadioGroup radioGroupResutUnit,
      @NonNull LinearLayout resultCalculatorColorLayout, @NonNull RelativeLayout resultView,
      @NonNull EditText route, @NonNull RelativeLayout routeEditTextLayout,
      @NonNull ScrollView scrollView, @NonNull Spinner spinnerPercurso,
      @NonNull LinearLayout spinnerPercursoLayout, @NonNull Spinner spinnerTotalDistance,
      @NonNull TextView textResultFormat, @NonNull TextView textResultValuePace,
      @NonNull TextView textResultValueVelocity, @NonNull TextView textTotalDistance,
      @NonNull TextView textView5, @NonNull EditText totalDistance) {
    this.rootView = rootView;
    this.btnCalculate = btnCalculate;
    this.calcFormView = calcFormView;
    this.imageResultBackground = imageResultBackground;
    this.layoutTotalDistance = layoutTotalDistance;
    this.layoutWeight = layoutWeight;
    this.linearLayout3 = linearLayout3;
    this.numberPickerHour = numberPickerHour;
    this.numberPickerMin = numberPickerMin;
    this.numberPickerSec = numberPickerSec;
    this.paceText = paceText;
    this.radioButtonResultKM = radioButtonResultKM;
    this.radioButtonResultMiles = radioButtonResultMiles;
    this.radioGroupResutUnit = radioGroupResutUnit;
    this.resultCalculatorColorLayout = resultCalculatorColorLayout;
    this.resultView = resultView;
    this.route = route;
    this.routeEditTextLayout = routeEditTextLayout;
    this.scrollView = scrollView;
    this.spinnerPercurso = spinnerPercurso;
    this.spinnerPercursoLayout = spinnerPercursoLayout;
    this.spinnerTotalDistance = spinnerTotalDistance;
    this.textResultFormat = textResultFormat;
    this.textResultValuePace = textResultValuePace;
    this.textResultValueVelocity = textResultValueVelocity;
    this.textTotalDistance = textTotalDistance;
    this.textView5 = textView5;
    this.totalDistance = totalDistance;
  }

  /**
   * Returns the stored root, which is the same instance as scrollView, on every call.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the root gets no layout parameters from a
   * container. The caller must add getRoot to a parent itself.
   */
  @NonNull
  public static FragmentCalculatorPaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalculatorPaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, even when attachToParent is true. A non-null parent only
    // supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.fragment_calculator_pace, parent, false);
    // Attaching happens separately, before bind, so a bind failure leaves the root already inside
    // parent. When attachToParent is true, parent must be non-null, because addView is called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the required ids in a fixed order inside the labeled block missingId. When every lookup
   * succeeds, the block returns a new binding; a break skips to the error path after the block.
   * The search covers only the root's descendants, never the root itself.
   */
  @NonNull
  public static FragmentCalculatorPaceBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After the block it is read only when a lookup
    // returned null, and then it is the last id assigned.
    int id;
    missingId: {
      // Each assignment comes before its lookup. If it were moved after the null check, a break
      // would report the previous view's id instead.
      id = R.id.btn_calculate;
      // The result is cast to the variable's type on assignment. A view that has this id but
      // another class raises ClassCastException rather than the missing-view error. Null comes
      // back when no descendant has the id, or when rootView is not a ViewGroup.
      Button btnCalculate = ViewBindings.findChildViewById(rootView, id);
      if (btnCalculate == null) {
        break missingId;
      }

      id = R.id.calc_form_view;
      RelativeLayout calcFormView = ViewBindings.findChildViewById(rootView, id);
      // Example: btn_calculate is found but calc_form_view is not. The break here leaves id at
      // R.id.calc_form_view, and the exception text ends with its resource name, of the form
      // package:id/calc_form_view.
      if (calcFormView == null) {
        break missingId;
      }

      id = R.id.imageResultBackground;
      ImageView imageResultBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageResultBackground == null) {
        break missingId;
      }

      id = R.id.layout_total_distance;
      RelativeLayout layoutTotalDistance = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotalDistance == null) {
        break missingId;
      }

      id = R.id.layout_weight;
      RelativeLayout layoutWeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeight == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.numberPickerHour;
      CustomNumberPicker numberPickerHour = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerHour == null) {
        break missingId;
      }

      id = R.id.numberPickerMin;
      CustomNumberPicker numberPickerMin = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerMin == null) {
        break missingId;
      }

      id = R.id.numberPickerSec;
      CustomNumberPicker numberPickerSec = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerSec == null) {
        break missingId;
      }

      id = R.id.pace_text;
      TextView paceText = ViewBindings.findChildViewById(rootView, id);
      if (paceText == null) {
        break missingId;
      }

      id = R.id.radioButtonResultKM;
      RadioButton radioButtonResultKM = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonResultKM == null) {
        break missingId;
      }

      id = R.id.radioButtonResultMiles;
      RadioButton radioButtonResultMiles = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonResultMiles == null) {
        break missingId;
      }

      id = R.id.radioGroupResutUnit;
      CustomRadioGroup radioGroupResutUnit = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupResutUnit == null) {
        break missingId;
      }

      id = R.id.result_calculator_color_layout;
      LinearLayout resultCalculatorColorLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultCalculatorColorLayout == null) {
        break missingId;
      }

      id = R.id.result_view;
      RelativeLayout resultView = ViewBindings.findChildViewById(rootView, id);
      if (resultView == null) {
        break missingId;
      }

      id = R.id.route;
      EditText route = ViewBindings.findChildViewById(rootView, id);
      if (route == null) {
        break missingId;
      }

      id = R.id.routeEditTextLayout;
      RelativeLayout routeEditTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (routeEditTextLayout == null) {
        break missingId;
      }

      // This is not a lookup, because the field is the root itself. The cast runs only after the
      // seventeen lookups above have succeeded. A root of another type therefore throws
      // ClassCastException here, while a missing earlier view still produces the
      // NullPointerException below first.
      ScrollView scrollView = (ScrollView) rootView;

      // The remaining nine lookups follow the same pattern. Any one of them that fails is reported
      // only after the root cast above has passed.
      id = R.id.spinnerPercurso;
      Spinner spinnerPercurso = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPercurso == null) {
        break missingId;
      }

      id = R.id.spinnerPercursoLayout;
      LinearLayout spinnerPercursoLayout = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPercursoLayout == null) {
        break missingId;
      }

      id = R.id.spinner_total_distance;
      Spinner spinnerTotalDistance = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTotalDistance == null) {
        break missingId;
      }

      id = R.id.text_result_format;
      TextView textResultFormat = ViewBindings.findChildViewById(rootView, id);
      if (textResultFormat == null) {
        break missingId;
      }

      id = R.id.text_result_value_pace;
      TextView textResultValuePace = ViewBindings.findChildViewById(rootView, id);
      if (textResultValuePace == null) {
        break missingId;
      }

      id = R.id.text_result_value_velocity;
      TextView textResultValueVelocity = ViewBindings.findChildViewById(rootView, id);
      if (textResultValueVelocity == null) {
        break missingId;
      }

      id = R.id.text_total_distance;
      TextView textTotalDistance = ViewBindings.findChildViewById(rootView, id);
      if (textTotalDistance == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.total_distance;
      EditText totalDistance = ViewBindings.findChildViewById(rootView, id);
      if (totalDistance == null) {
        break missingId;
      }

      // Reached only when all 26 lookups returned non-null. rootView is cast again for the private
      // root, which yields the same object stored in scrollView.
      return new FragmentCalculatorPaceBinding((ScrollView) rootView, btnCalculate, calcFormView,
          imageResultBackground, layoutTotalDistance, layoutWeight, linearLayout3,
          numberPickerHour, numberPickerMin, numberPickerSec, paceText, radioButtonResultKM,
          radioButtonResultMiles, radioGroupResutUnit, resultCalculatorColorLayout, resultView,
          route, routeEditTextLayout, scrollView, spinnerPercurso, spinnerPercursoLayout,
          spinnerTotalDistance, textResultFormat, textResultValuePace, textResultValueVelocity,
          textTotalDistance, textView5, totalDistance);
    }
    // Turns the recorded id into its full resource name, so the message names the layout entry
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException. Callers that use inflate see it
    // thrown from there too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
