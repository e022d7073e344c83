/*
 * Binds the fragment_calculator_shoes_size layout, rooted in a LinearLayout, to typed fields.
 * inflate creates the hierarchy and hands its root to bind. bind searches the root's descendants
 * for five ids in order and either builds the binding or throws a NullPointerException naming the
 * first id it could not find.
 */
package com.telvelix.treinus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvelix.treinus.R;

public final class FragmentCalculatorShoesSizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fontText;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final LinearLayout shoesHeaderLayout;

  @NonNull
  public final LinearLayout shoesTableLayout;

  @NonNull
  public final TextView warningText;

  /**
   * Only bind calls this, with all five views already checked for null. The references are stored
   * unchanged.
   */
  private FragmentCalculatorShoesSizeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fontText, @NonNull ScrollView scrollView2,
      @NonNull LinearLayout shoesHeaderLayout, @NonNull LinearLayout shoesTableLayout,
      @NonNull TextView warningText) {
    this.rootView = rootView;
    this.fontText = fontText;
    this.scrollView2 = scrollView2;
    this.shoesHeaderLayout = shoesHeaderLayout;
    this.shoesTableLayout = shoesTableLayout;
    this.warningText = warningText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root gets no parent layout parameters, so the caller attaches getRoot
   * where needed.
   */
  @NonNull
  public static FragmentCalculatorShoesSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches. When attachToParent is true, parent must be non-null for addView,
   * and the root is attached before bind checks its children.
   */
  @NonNull
  public static FragmentCalculatorShoesSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_calculator_shoes_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs five lookups, each preceded by setting id, so that after a break id names the failing
   * one. For example, if only warning_text is absent, the four earlier lookups pass and the
   * message names warning_text.
   */
  @NonNull
  public static FragmentCalculatorShoesSizeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.font_text;
      TextView fontText = ViewBindings.findChildViewById(rootView, id);
      if (fontText == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.shoes_header_layout;
      LinearLayout shoesHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (shoesHeaderLayout == null) {
        break missingId;
      }

      id = R.id.shoes_table_layout;
      LinearLayout shoesTableLayout = ViewBindings.findChildViewById(rootView, id);
      if (shoesTableLayout == null) {
        break missingId;
      }

      id = R.id.warning_text;
      TextView warningText = ViewBindings.findChildViewById(rootView, id);
      if (warningText == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after the lookups. A root of another type
      // fails with ClassCastException instead of the missing-view message.
      return new FragmentCalculatorShoesSizeBinding((LinearLayout) rootView, fontText, scrollView2,
          shoesHeaderLayout, shoesTableLayout, warningText);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
