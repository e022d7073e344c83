/*
 * Binds the fragment_calculator_temperature_converter layout, rooted in a ScrollView, to typed
 * fields, including a Material FloatingActionButton. inflate produces the root and bind does the
 * rest. bind searches the root's descendants for eleven required ids in order, throws on the first
 * one missing, and otherwise passes the views to the private constructor. The scrollView field is
 * the root itself, obtained by a cast, so it and getRoot return one object.
 */
package com.telvelix.treinus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvelix.treinus.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentCalculatorTemperatureConverterBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RelativeLayout calcFormView;

  /**
   * Declared as plain View, so any class of view with this id satisfies bind.
   */
  @NonNull
  public final View helpView;

  @NonNull
  public final ImageView imageResultBackground;

  @NonNull
  public final RelativeLayout layoutTemperature;

  @NonNull
  public final LinearLayout resultCalculatorColorLayout;

  @NonNull
  public final RelativeLayout resultView;

  /**
   * Same object as rootView; bind fills both from casts of the one root.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * The layout entry with this id must be a FloatingActionButton or a subclass of it. Otherwise
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FloatingActionButton swapIcon;

  @NonNull
  public final EditText temperature;

  @NonNull
  public final TextView textResultFormat;

  @NonNull
  public final TextView textResultValue;

  @NonNull
  public final TextView unit;

  /**
   * Stores the references bind has already checked and performs no checks itself.
   */
  private FragmentCalculatorTemperatureConverterBinding(@NonNull ScrollView rootView,
      @NonNull RelativeLayout calcFormView, @NonNull View helpView,
      @NonNull ImageView imageResultBackground, @NonNull RelativeLayout layoutTemperature,
      @NonNull LinearLayout resultCalculatorColorLayout, @NonNull RelativeLayout resultView,
      @NonNull ScrollView scrollView, @NonNull FloatingActionButton swapIcon,
      @NonNull EditText temperature, @NonNull TextView textResultFormat,
      @NonNull TextView textResultValue, @NonNull TextView unit) {
    this.rootView = rootView;
    this.calcFormView = calcFormView;
    this.helpView = helpView;
    this.imageResultBackground = imageResultBackground;
    this.layoutTemperature = layoutTemperature;
    this.resultCalculatorColorLayout = resultCalculatorColorLayout;
    this.resultView = resultView;
    this.scrollView = scrollView;
    this.swapIcon = swapIcon;
    this.temperature = temperature;
    this.textResultFormat = textResultFormat;
    this.textResultValue = textResultValue;
    this.unit = unit;
  }

  /**
   * Returns the ScrollView root, which is identical to scrollView.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalculatorTemperatureConverterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller must place getRoot in a container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false, so a given parent supplies only layout parameters.
   * Attaching happens through addView, which needs a non-null parent. Because addView runs before
   * bind, a missing view is detected after the root is already attached.
   */
  @NonNull
  public static FragmentCalculatorTemperatureConverterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_calculator_temperature_converter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the eleven ids in order within the labeled block. Setting id before each lookup lets
   * the code after the block report exactly the view that caused the break.
   */
  @NonNull
  public static FragmentCalculatorTemperatureConverterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.calc_form_view;
      RelativeLayout calcFormView = ViewBindings.findChildViewById(rootView, id);
      if (calcFormView == null) {
        break missingId;
      }

      id = R.id.helpView;
      View helpView = ViewBindings.findChildViewById(rootView, id);
      if (helpView == null) {
        break missingId;
      }

      id = R.id.imageResultBackground;
      ImageView imageResultBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageResultBackground == null) {
        break missingId;
      }

      id = R.id.layout_temperature;
      RelativeLayout layoutTemperature = ViewBindings.findChildViewById(rootView, id);
      if (layoutTemperature == null) {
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

      // The root is taken by a cast, not a lookup, because the search covers only descendants. The
      // cast runs after six lookups, so a non-ScrollView root with all six of those present throws
      // ClassCastException here.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.swap_icon;
      FloatingActionButton swapIcon = ViewBindings.findChildViewById(rootView, id);
      if (swapIcon == null) {
        break missingId;
      }

      id = R.id.temperature;
      EditText temperature = ViewBindings.findChildViewById(rootView, id);
      if (temperature == null) {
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

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. rootView is cast again to fill the private
      // root, which gives the same object as scrollView.
      return new FragmentCalculatorTemperatureConverterBinding((ScrollView) rootView, calcFormView,
          helpView, imageResultBackground, layoutTemperature, resultCalculatorColorLayout,
          resultView, scrollView, swapIcon, temperature, textResultFormat, textResultValue, unit);
    }
    // Turns the failing id into its resource name. For example, if unit is the only view absent,
    // the ten earlier lookups pass and the message ends in id/unit.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view surfaces as a NullPointerException, thrown from bind or from either
    // inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
