/*
 * Gives typed, non-null references to the views of the fragment_calculator_imc_table layout: a
 * result area with a title, value and format text over a background image, and list containers.
 * inflate builds the layout and passes its root to bind; bind can also take an already inflated
 * root. bind checks the ids one at a time and throws on the first that is absent. The references
 * do not change after construction.
 */
package com.telvelix.treinus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvelix.treinus.R;

public final class FragmentCalculatorImcTableBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the given root to RelativeLayout, so any other root class
   * fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageResultBackground;

  @NonNull
  public final LinearLayout imcTableContent;

  /**
   * Same object as rootView. It comes from casting the root in bind, not from an id lookup.
   */
  @NonNull
  public final RelativeLayout layoutListImc;

  @NonNull
  public final LinearLayout layoutListImcContent;

  @NonNull
  public final RelativeLayout resultLayout;

  @NonNull
  public final TextView resultTableTitle;

  @NonNull
  public final TextView textResultFormat;

  @NonNull
  public final TextView textResultValue;

  /**
   * The constructor is private, so bind is the only way to build an instance, and it has already
   * checked every view.
   */
  private FragmentCalculatorImcTableBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageResultBackground, @NonNull LinearLayout imcTableContent,
      @NonNull RelativeLayout layoutListImc, @NonNull LinearLayout layoutListImcContent,
      @NonNull RelativeLayout resultLayout, @NonNull TextView resultTableTitle,
      @NonNull TextView textResultFormat, @NonNull TextView textResultValue) {
    this.rootView = rootView;
    this.imageResultBackground = imageResultBackground;
    this.imcTableContent = imcTableContent;
    this.layoutListImc = layoutListImc;
    this.layoutListImcContent = layoutListImcContent;
    this.resultLayout = resultLayout;
    this.resultTableTitle = resultTableTitle;
    this.textResultFormat = textResultFormat;
    this.textResultValue = textResultValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached. Attaching it is then up to the caller.
   */
  @NonNull
  public static FragmentCalculatorImcTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is accepted only with attachToParent false. With true, addView is called on it.
   */
  @NonNull
  public static FragmentCalculatorImcTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless, so the returned view is the layout's root rather than parent.
    // The addView below performs the attach, and bind always sees the real root.
    View root = inflater.inflate(R.layout.fragment_calculator_imc_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in field order and reports only the first missing one. For example, with
   * imageResultBackground found but imc_table_content absent, the exception names
   * imc_table_content.
   */
  @NonNull
  public static FragmentCalculatorImcTableBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Any break leaves this block before the return, so control falls through to the throw with id
    // still naming the missing view.
    missingId: {
      id = R.id.imageResultBackground;
      ImageView imageResultBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageResultBackground == null) {
        break missingId;
      }

      id = R.id.imc_table_content;
      LinearLayout imcTableContent = ViewBindings.findChildViewById(rootView, id);
      if (imcTableContent == null) {
        break missingId;
      }

      // No id is looked up at this step, so a missing view can never be reported here. A root of
      // the wrong class fails on this cast instead.
      RelativeLayout layoutListImc = (RelativeLayout) rootView;

      id = R.id.layout_list_imc_content;
      LinearLayout layoutListImcContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutListImcContent == null) {
        break missingId;
      }

      id = R.id.result_layout;
      RelativeLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.result_table_title;
      TextView resultTableTitle = ViewBindings.findChildViewById(rootView, id);
      if (resultTableTitle == null) {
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

      // The root is cast again and stored as rootView, the same object as layoutListImc.
      return new FragmentCalculatorImcTableBinding((RelativeLayout) rootView, imageResultBackground,
          imcTableContent, layoutListImc, layoutListImcContent, resultLayout, resultTableTitle,
          textResultFormat, textResultValue);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
