/*
 * Gives typed, non-null references to the views of the fragment_calculator_icq_table layout, so
 * callers do not look them up by id. An instance comes from inflate, which builds the layout and
 * passes its root to bind, or from bind called directly on a root that is already inflated. bind
 * checks each required id in field order and throws on the first one it cannot find. Once built,
 * the instance never reassigns its references.
 */
package com.telvelix.treinus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvelix.treinus.R;

public final class FragmentCalculatorIcqTableBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the given root to RelativeLayout, so a root of any other
   * class fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout icqTableContent;

  @NonNull
  public final ImageView imageResultBackground;

  /**
   * This is the same object as rootView. bind casts the root instead of searching for a child, so
   * this field covers the whole layout.
   */
  @NonNull
  public final RelativeLayout layoutListIcq;

  @NonNull
  public final LinearLayout layoutListIcqContent;

  @NonNull
  public final View manView;

  @NonNull
  public final RadioButton radioButtonMan;

  @NonNull
  public final RadioButton radioButtonWoman;

  @NonNull
  public final RadioGroup radioGroupManWoman;

  @NonNull
  public final RelativeLayout resultLayout;

  @NonNull
  public final TextView resultTableTitle;

  @NonNull
  public final TextView textResultFormat;

  @NonNull
  public final TextView textResultValue;

  @NonNull
  public final View womanView;

  /**
   * The constructor is private, so each instance comes from bind, which has already rejected any
   * view it could not find.
   */
  private FragmentCalculatorIcqTableBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout icqTableContent, @NonNull ImageView imageResultBackground,
      @NonNull RelativeLayout layoutListIcq, @NonNull LinearLayout layoutListIcqContent,
      @NonNull View manView, @NonNull RadioButton radioButtonMan,
      @NonNull RadioButton radioButtonWoman, @NonNull RadioGroup radioGroupManWoman,
      @NonNull RelativeLayout resultLayout, @NonNull TextView resultTableTitle,
      @NonNull TextView textResultFormat, @NonNull TextView textResultValue,
      @NonNull View womanView) {
    this.rootView = rootView;
    this.icqTableContent = icqTableContent;
    this.imageResultBackground = imageResultBackground;
    this.layoutListIcq = layoutListIcq;
    this.layoutListIcqContent = layoutListIcqContent;
    this.manView = manView;
    this.radioButtonMan = radioButtonMan;
    this.radioButtonWoman = radioButtonWoman;
    this.radioGroupManWoman = radioGroupManWoman;
    this.resultLayout = resultLayout;
    this.resultTableTitle = resultTableTitle;
    this.textResultFormat = textResultFormat;
    this.textResultValue = textResultValue;
    this.womanView = womanView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root has no container from which
   * to take layout params.
   */
  @NonNull
  public static FragmentCalculatorIcqTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. When attachToParent is true, addView is
   * called on parent.
   */
  @NonNull
  public static FragmentCalculatorIcqTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so inflate returns the layout's own root rather than
    // parent. bind needs that root, and the addView below does the attaching. parent is still
    // passed so the root gets layout params suited to it.
    View root = inflater.inflate(R.layout.fragment_calculator_icq_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if icq_table_content is found but imageResultBackground is not, id holds
   * R.id.imageResultBackground at the break, and that name goes into the exception.
   */
  @NonNull
  public static FragmentCalculatorIcqTableBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A break leaves this labeled block and skips the return, so control reaches the throw with id
    // naming the view that was not found.
    missingId: {
      id = R.id.icq_table_content;
      // findChildViewById searches the root's children and their subtrees. Its generic result is
      // assigned to LinearLayout here, so a view of another class under this id fails with
      // ClassCastException.
      LinearLayout icqTableContent = ViewBindings.findChildViewById(rootView, id);
      if (icqTableContent == null) {
        break missingId;
      }

      id = R.id.imageResultBackground;
      ImageView imageResultBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageResultBackground == null) {
        break missingId;
      }

      // No lookup happens here and id is not updated, so this step can never be the one reported
      // as missing.
      RelativeLayout layoutListIcq = (RelativeLayout) rootView;

      id = R.id.layout_list_icq_content;
      LinearLayout layoutListIcqContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutListIcqContent == null) {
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

      id = R.id.radioGroupManWoman;
      RadioGroup radioGroupManWoman = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupManWoman == null) {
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

      id = R.id.woman_view;
      View womanView = ViewBindings.findChildViewById(rootView, id);
      if (womanView == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, giving the same object as layoutListIcq.
      return new FragmentCalculatorIcqTableBinding((RelativeLayout) rootView, icqTableContent,
          imageResultBackground, layoutListIcq, layoutListIcqContent, manView, radioButtonMan,
          radioButtonWoman, radioGroupManWoman, resultLayout, resultTableTitle, textResultFormat,
          textResultValue, womanView);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Absent views surface here as a NullPointerException rather than as a null field, so every
    // public field can be read without a null check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
