/*
 * Binds the views of the distance converter layout to typed fields so callers can reach them
 * directly. Both inflate overloads inflate the layout without attaching it, optionally add it to a
 * parent, and then pass the root to bind. bind resolves each required child by ID in order and
 * throws with the first ID that has no view; otherwise it builds the instance. The root must be a
 * ScrollView and is exposed through both getRoot and the scrollView field.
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

/**
 * All fields are final and are filled only through bind, which has already null-checked each one.
 */
public final class FragmentCalculatorDistanceConverterBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RelativeLayout calcFormView;

  @NonNull
  public final EditText distance;

  /**
   * Declared as a plain View, so bind accepts any view class under this ID.
   */
  @NonNull
  public final View helpView;

  @NonNull
  public final ImageView imageResultBackground;

  @NonNull
  public final RelativeLayout layoutDistance;

  @NonNull
  public final LinearLayout resultCalculatorColorLayout;

  @NonNull
  public final RelativeLayout resultView;

  @NonNull
  public final ScrollView scrollView;

  /**
   * A Material Components FloatingActionButton. The lookup result is cast to this type, so a
   * different widget under the ID fails with a ClassCastException.
   */
  @NonNull
  public final FloatingActionButton swapIcon;

  @NonNull
  public final TextView textResultFormat;

  @NonNull
  public final TextView textResultValue;

  @NonNull
  public final TextView unit;

  /**
   * Stores the references without checking them; bind guarantees each one is non-null.
   */
  private FragmentCalculatorDistanceConverterBinding(@NonNull ScrollView rootView,
      @NonNull RelativeLayout calcFormView, @NonNull EditText distance, @NonNull View helpView,
      @NonNull ImageView imageResultBackground, @NonNull RelativeLayout layoutDistance,
      @NonNull LinearLayout resultCalculatorColorLayout, @NonNull RelativeLayout resultView,
      @NonNull ScrollView scrollView, @NonNull FloatingActionButton swapIcon,
      @NonNull TextView textResultFormat, @NonNull TextView textResultValue, @NonNull TextView unit) {
    this.rootView = rootView;
    this.calcFormView = calcFormView;
    this.distance = distance;
    this.helpView = helpView;
    this.imageResultBackground = imageResultBackground;
    this.layoutDistance = layoutDistance;
    this.resultCalculatorColorLayout = resultCalculatorColorLayout;
    this.resultView = resultView;
    this.scrollView = scrollView;
    this.swapIcon = swapIcon;
    this.textResultFormat = textResultFormat;
    this.textResultValue = textResultValue;
    this.unit = unit;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalculatorDistanceConverterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, leaving the root detached and its layout parameters
    // unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalculatorDistanceConverterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always declined here, so the parent only shapes the root's layout parameters;
    // the add below does the attach.
    View root = inflater.inflate(R.layout.fragment_calculator_distance_converter, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalculatorDistanceConverterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // If only unit is missing, all ten earlier lookups succeed, the last assignment leaves id at
    // R.id.unit, and the code after the block reports that ID.
    missingId: {
      id = R.id.calc_form_view;
      RelativeLayout calcFormView = ViewBindings.findChildViewById(rootView, id);
      if (calcFormView == null) {
        break missingId;
      }

      id = R.id.distance;
      EditText distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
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

      id = R.id.layout_distance;
      RelativeLayout layoutDistance = ViewBindings.findChildViewById(rootView, id);
      if (layoutDistance == null) {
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

      // The root is taken by cast, not by lookup. A root that is not a ScrollView throws
      // ClassCastException here, after seven lookups have passed.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.swap_icon;
      FloatingActionButton swapIcon = ViewBindings.findChildViewById(rootView, id);
      if (swapIcon == null) {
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

      // Reached only when no lookup broke out. rootView and scrollView receive the same object.
      return new FragmentCalculatorDistanceConverterBinding((ScrollView) rootView, calcFormView,
          distance, helpView, imageResultBackground, layoutDistance, resultCalculatorColorLayout,
          resultView, scrollView, swapIcon, textResultFormat, textResultValue, unit);
    }
    // Resolves the numeric ID that was current at the break into its package:id/entry resource
    // name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
