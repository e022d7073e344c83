/*
 * Holds typed references to the views of the arrival-time calculator layout, so callers read them
 * as fields instead of looking them up each time. Callers either use one of the two inflate
 * overloads, which both end in bind, or pass an already inflated root straight to bind. bind looks
 * up each required child by ID in a fixed order. It either builds the instance with every view
 * found or throws, naming the first ID it could not find. The root must be a ScrollView, and that
 * same object is returned by getRoot and exposed as the public scrollView field.
 */
package com.telvelix.treinus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

/**
 * Every field is final and is set once in the private constructor, so an instance can only come
 * from bind. Because bind rejects any missing view before it constructs, no field is ever null
 * afterwards.
 */
public final class FragmentCalculatorArrivalTimeBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy and the value of getRoot; bind passes the same object here and
   * as scrollView.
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
  public final RelativeLayout layoutTravelledDistance;

  /**
   * Typed as the project's CustomNumberPicker. If the view under this ID is another class, the
   * unchecked cast in bind fails with a ClassCastException rather than a missing-view error.
   */
  @NonNull
  public final CustomNumberPicker numberPickerHour;

  @NonNull
  public final CustomNumberPicker numberPickerMin;

  @NonNull
  public final CustomNumberPicker numberPickerSec;

  @NonNull
  public final LinearLayout resultCalculatorColorLayout;

  @NonNull
  public final RelativeLayout resultView;

  /**
   * Same object as rootView: bind casts the root itself instead of searching for a child, so no ID
   * lookup or null check guards this field.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Spinner spinnerTotalDistance;

  @NonNull
  public final Spinner spinnerTravelledDistance;

  @NonNull
  public final TextView textResultFormat;

  @NonNull
  public final TextView textResultValue;

  @NonNull
  public final TextView textTotalDistance;

  @NonNull
  public final TextView textTravelledDistance;

  @NonNull
  public final EditText totalDistance;

  @NonNull
  public final EditText travelledDistance;

  /**
   * Only stores the references and does no checks of its own; bind does every null check before
   * calling it.
   */
  private FragmentCalculatorArrivalTimeBinding(@NonNull ScrollView rootView,
      @NonNull Button btnCalculate, @NonNull RelativeLayout calcFormView,
      @NonNull ImageView imageResultBackground, @NonNull RelativeLayout layoutTotalDistance,
      @NonNull RelativeLayout layoutTravelledDistance, @NonNull CustomNumberPicker numberPickerHour,
      @NonNull CustomNumberPicker numberPickerMin, @NonNull CustomNumberPicker numberPickerSec,
      @NonNull LinearLayout resultCalculatorColorLayout, @NonNull RelativeLayout resultView,
      @NonNull ScrollView scrollView, @NonNull Spinner spinnerTotalDistance,
      @NonNull Spinner spinnerTravelledDistance, @NonNull TextView textResultFormat,
      @NonNull TextView textResultValue, @NonNull TextView textTotalDistance,
      @NonNull TextView textTravelledDistance, @NonNull EditText totalDistance,
      @NonNull EditText travelledDistance) {
    this.rootView = rootView;
    this.btnCalculate = btnCalculate;
    this.calcFormView = calcFormView;
    this.imageResultBackground = imageResultBackground;
    this.layoutTotalDistance = layoutTotalDistance;
    this.layoutTravelledDistance = layoutTravelledDistance;
    this.numberPickerHour = numberPickerHour;
    this.numberPickerMin = numberPickerMin;
    this.numberPickerSec = numberPickerSec;
    this.resultCalculatorColorLayout = resultCalculatorColorLayout;
    this.resultView = resultView;
    this.scrollView = scrollView;
    this.spinnerTotalDistance = spinnerTotalDistance;
    this.spinnerTravelledDistance = spinnerTravelledDistance;
    this.textResultFormat = textResultFormat;
    this.textResultValue = textResultValue;
    this.textTotalDistance = textTotalDistance;
    this.textTravelledDistance = textTravelledDistance;
    this.totalDistance = totalDistance;
    this.travelledDistance = travelledDistance;
  }

  /**
   * Satisfies ViewBinding, with the return type narrowed to ScrollView so callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalculatorArrivalTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached, and the root's XML layout parameters are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalculatorArrivalTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below. The parent
    // is still passed so the root gets layout parameters suited to that container type.
    View root = inflater.inflate(R.layout.fragment_calculator_arrival_time, parent, false);
    // If attachToParent is true while parent is null, addView throws a NullPointerException before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the detached or newly attached root alike, so a missing-view failure can happen
    // after the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCalculatorArrivalTimeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // id is reassigned before each lookup, so at any break it holds the ID just found missing. For
    // example, if numberPickerMin is absent, the first six lookups succeed, id equals
    // R.id.numberPickerMin when the break runs, and the message names that ID.
    missingId: {
      id = R.id.btn_calculate;
      // findChildViewById searches the root's descendants and returns null when no view has the
      // ID. Its result is cast to the declared type without a check.
      Button btnCalculate = ViewBindings.findChildViewById(rootView, id);
      if (btnCalculate == null) {
        break missingId;
      }

      id = R.id.calc_form_view;
      RelativeLayout calcFormView = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.layout_travelled_distance;
      RelativeLayout layoutTravelledDistance = ViewBindings.findChildViewById(rootView, id);
      if (layoutTravelledDistance == null) {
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

      // The root itself is the scroll view. This cast throws ClassCastException if the layout's
      // root is another type, and it does so only after the first ten lookups have passed.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.spinner_total_distance;
      Spinner spinnerTotalDistance = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTotalDistance == null) {
        break missingId;
      }

      id = R.id.spinner_travelled_distance;
      Spinner spinnerTravelledDistance = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTravelledDistance == null) {
        break missingId;
      }

      id = R.id.text_result_format;
      TextView textResultFormat = ViewBindings.findChildViewById(rootView, id);
      if (textResultFormat == null) {
        break missingId;
      }

      id = R.id.text_result_value;
      TextView textResultValue = ViewBindings.findChildViewById(rootView, id);
      if (textResultValue == null) {
        break missingId;
      }

      id = R.id.text_total_distance;
      TextView textTotalDistance = ViewBindings.findChildViewById(rootView, id);
      if (textTotalDistance == null) {
        break missingId;
      }

      id = R.id.text_travelled_distance;
      TextView textTravelledDistance = ViewBindings.findChildViewById(rootView, id);
      if (textTravelledDistance == null) {
        break missingId;
      }

      id = R.id.total_distance;
      EditText totalDistance = ViewBindings.findChildViewById(rootView, id);
      if (totalDistance == null) {
        break missingId;
      }

      id = R.id.travelled_distance;
      EditText travelledDistance = ViewBindings.findChildViewById(rootView, id);
      if (travelledDistance == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. rootView is cast again for the private root
      // field, which yields the same object as scrollView.
      return new FragmentCalculatorArrivalTimeBinding((ScrollView) rootView, btnCalculate,
          calcFormView, imageResultBackground, layoutTotalDistance, layoutTravelledDistance,
          numberPickerHour, numberPickerMin, numberPickerSec, resultCalculatorColorLayout,
          resultView, scrollView, spinnerTotalDistance, spinnerTravelledDistance, textResultFormat,
          textResultValue, textTotalDistance, textTravelledDistance, totalDistance,
          travelledDistance);
    }
    // Turns the numeric ID left by the last break into its full resource name, of the form
    // package:id/entry, so the error names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
