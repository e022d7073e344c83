/*
 * Gives typed access to the views of the Icq calculator form: its age, waist and hip inputs, two
 * spinners, and a radio group with two buttons. inflate inflates the layout without attaching it,
 * adds the root to the parent when asked, and passes it to bind. bind is also the entry point for
 * a root that is already inflated. bind finds each required child by ID in a fixed order, throws
 * with the resource name of the first one missing, and only then calls the private constructor.
 * Here the root is a LinearLayout, exposed both by getRoot and by the scrollView field.
 */
package com.telvelix.treinus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvelix.treinus.R;

/**
 * Instances come only from bind through the private constructor, and every field is final and
 * non-null once built.
 */
public final class FragmentCalculatorIcqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCalculate;

  @NonNull
  public final RelativeLayout calcFormView;

  @NonNull
  public final EditText editTextAge;

  @NonNull
  public final EditText editTextHip;

  @NonNull
  public final EditText editTextWaist;

  /**
   * Typed as a Spinner under the help_view ID; bind casts whatever view has that ID to Spinner
   * without a type check.
   */
  @NonNull
  public final Spinner helpView;

  @NonNull
  public final RelativeLayout layoutAge;

  @NonNull
  public final RelativeLayout layoutHip;

  @NonNull
  public final RelativeLayout layoutWaist;

  /**
   * Kept as a plain View, so any view class under man_view satisfies bind.
   */
  @NonNull
  public final View manView;

  @NonNull
  public final RadioButton radioButtonMan;

  @NonNull
  public final RadioButton radioButtonWoman;

  /**
   * Looked up by its own ID, independently of the two radio buttons; bind does not check that the
   * buttons are children of this group.
   */
  @NonNull
  public final RadioGroup radioGroupSex;

  /**
   * The root LinearLayout itself, the same object getRoot returns; bind takes it by cast, not by
   * ID lookup.
   */
  @NonNull
  public final LinearLayout scrollView;

  @NonNull
  public final Spinner spinnerHip;

  @NonNull
  public final Spinner spinnerWaist;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  /**
   * Plain View like manView; only its presence is checked.
   */
  @NonNull
  public final View womanView;

  /**
   * Only assigns fields. The caller, bind, has already confirmed each argument is non-null.
   */
  private FragmentCalculatorIcqBinding(@NonNull LinearLayout rootView, @NonNull Button btnCalculate,
      @NonNull RelativeLayout calcFormView, @NonNull EditText editTextAge,
      @NonNull EditText editTextHip, @NonNull EditText editTextWaist, @NonNull Spinner helpView,
      @NonNull RelativeLayout layoutAge, @NonNull RelativeLayout layoutHip,
      @NonNull RelativeLayout layoutWaist, @NonNull View manView, @NonNull RadioButton radioButtonMan,
      @NonNull RadioButton radioButtonWoman, @NonNull RadioGroup radioGroupSex,
      @NonNull LinearLayout scrollView, @NonNull Spinner spinnerHip, @NonNull Spinner spinnerWaist,
      @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7,
      @NonNull View womanView) {
    this.rootView = rootView;
    this.btnCalculate = btnCalculate;
    this.calcFormView = calcFormView;
    this.editTextAge = editTextAge;
    this.editTextHip = editTextHip;
    this.editTextWaist = editTextWaist;
    this.helpView = helpView;
    this.layoutAge = layoutAge;
    this.layoutHip = layoutHip;
    this.layoutWaist = layoutWaist;
    this.manView = manView;
    this.radioButtonMan = radioButtonMan;
    this.radioButtonWoman = radioButtonWoman;
    this.radioGroupSex = radioGroupSex;
    this.scrollView = scrollView;
    this.spinnerHip = spinnerHip;
    this.spinnerWaist = spinnerWaist;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.womanView = womanView;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, matching the cast done in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalculatorIcqBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root stands alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalculatorIcqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only supplies matching layout parameters, and the
    // conditional add below does the attaching.
    View root = inflater.inflate(R.layout.fragment_calculator_icq, parent, false);
    // With attachToParent true and parent null, addView throws a NullPointerException before any
    // lookup.
    if (attachToParent) {
      parent.addView(root);
    }
    // A lookup failure in bind can still occur after the root has been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCalculatorIcqBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // Example: if editTextHip is absent, btn_calculate, calc_form_view and editTextAge are found,
    // then id is set to R.id.editTextHip, the lookup returns null, and the break leaves that ID
    // for the message.
    missingId: {
      id = R.id.btn_calculate;
      // findChildViewById searches the root's descendants, returning null when no view has the ID;
      // its result is assigned with an unchecked cast.
      Button btnCalculate = ViewBindings.findChildViewById(rootView, id);
      if (btnCalculate == null) {
        break missingId;
      }

      id = R.id.calc_form_view;
      RelativeLayout calcFormView = ViewBindings.findChildViewById(rootView, id);
      if (calcFormView == null) {
        break missingId;
      }

      id = R.id.editTextAge;
      EditText editTextAge = ViewBindings.findChildViewById(rootView, id);
      if (editTextAge == null) {
        break missingId;
      }

      id = R.id.editTextHip;
      EditText editTextHip = ViewBindings.findChildViewById(rootView, id);
      if (editTextHip == null) {
        break missingId;
      }

      id = R.id.editTextWaist;
      EditText editTextWaist = ViewBindings.findChildViewById(rootView, id);
      if (editTextWaist == null) {
        break missingId;
      }

      id = R.id.help_view;
      Spinner helpView = ViewBindings.findChildViewById(rootView, id);
      if (helpView == null) {
        break missingId;
      }

      id = R.id.layout_age;
      RelativeLayout layoutAge = ViewBindings.findChildViewById(rootView, id);
      if (layoutAge == null) {
        break missingId;
      }

      id = R.id.layout_hip;
      RelativeLayout layoutHip = ViewBindings.findChildViewById(rootView, id);
      if (layoutHip == null) {
        break missingId;
      }

      id = R.id.layout_waist;
      RelativeLayout layoutWaist = ViewBindings.findChildViewById(rootView, id);
      if (layoutWaist == null) {
        break missingId;
      }

      id = R.id.man_view;
      View manView = ViewBindings.findChildViewById(rootView, id);
      if (manView == null) {
        break missingId;
      }

      id = R.id.radioButtonMan;
      RadioButton radioButtonMan = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonMan == null) {
        break missingId;
      }

      id = R.id.radioButtonWoman;
      RadioButton radioButtonWoman = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonWoman == null) {
        break missingId;
      }

      id = R.id.radioGroupSex;
      RadioGroup radioGroupSex = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupSex == null) {
        break missingId;
      }

      // No lookup is needed because the root is this layout. A root of another type throws
      // ClassCastException here, after thirteen lookups have passed.
      LinearLayout scrollView = (LinearLayout) rootView;

      id = R.id.spinner_hip;
      Spinner spinnerHip = ViewBindings.findChildViewById(rootView, id);
      if (spinnerHip == null) {
        break missingId;
      }

      id = R.id.spinner_waist;
      Spinner spinnerWaist = ViewBindings.findChildViewById(rootView, id);
      if (spinnerWaist == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.woman_view;
      View womanView = ViewBindings.findChildViewById(rootView, id);
      if (womanView == null) {
        break missingId;
      }

      // Reached only if all lookups succeeded. rootView is cast again, so the root field and
      // scrollView refer to one object.
      return new FragmentCalculatorIcqBinding((LinearLayout) rootView, btnCalculate, calcFormView,
          editTextAge, editTextHip, editTextWaist, helpView, layoutAge, layoutHip, layoutWaist,
          manView, radioButtonMan, radioButtonWoman, radioGroupSex, scrollView, spinnerHip,
          spinnerWaist, textView5, textView6, textView7, womanView);
    }
    // Converts the ID left by the last break into its package:id/entry resource name so the error
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing loudly here means no caller ever holds a binding with a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
