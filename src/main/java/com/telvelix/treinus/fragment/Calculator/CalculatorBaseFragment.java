/*
 * Base for calculator screens. It gives subclasses three things: keyboard dismissal on any touch
 * outside a text field, a slide-in or slide-out animation for a result panel, and styling of that
 * panel from a CalculatorsEnum entry. setupUI walks the view tree recursively. The keyboard
 * helpers are static, so they can be used without an instance.
 */
package com.telvelix.treinus.fragment.Calculator;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.telvelix.treinus.utils.CalculatorsEnum;

public class CalculatorBaseFragment extends Fragment {

  View view;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    // Subclasses call this after inflating their own layout, so the setupUI pass here covers the
    // container's whole root view as well.
    setupUI(container.getRootView(), getActivity());
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  public void expandResultView(final ViewGroup v, boolean expand) {
    TranslateAnimation hAnimation = null;
    int visibility = View.GONE;

    // Expanding a panel that is already visible does nothing. Collapsing always animates, whatever
    // the panel's current state.
    if (expand) {
      if (v.getVisibility() != View.VISIBLE) {
        visibility = View.VISIBLE;
        // The slide starts one panel height above its final place, so a panel that has not been
        // laid out yet (height 0) appears without movement.
        hAnimation = new TranslateAnimation(0, 0, -(v.getHeight()), 0);
      }
    } else {
      visibility = View.GONE;
      hAnimation = new TranslateAnimation(0, 0, 0, -(v.getHeight()));
    }
    if (hAnimation != null) {
      v.setVisibility(visibility);
      // Each direct child gets the same visibility, but deeper descendants are left unchanged.
      for (int i = 0; i < v.getChildCount(); i++) {
        View child = v.getChildAt(i);
        child.setVisibility(visibility);
      }
      hAnimation.setDuration(300);
      hAnimation.setInterpolator(new AccelerateInterpolator(0.5f));
      v.startAnimation(hAnimation);
    }
  }

  public void setResultColorImageView(ImageView imv, ViewGroup ll, CalculatorsEnum c) {
    // The drawable and colour resource ids come from the enum entry, so each calculator type
    // brings its own look.
    imv.setImageDrawable(getResources().getDrawable(c.getBackground()));
    ll.setBackgroundColor(getResources().getColor(c.getColor()));
  }


  public void setupUI(View view, final Activity activity) {
    //Set up touch listener for non-text box views to hide keyboard.
    if (!(view instanceof EditText)) {
      // Each non-EditText view gets this listener, which replaces any touch listener that view
      // already had.
      view.setOnTouchListener(new View.OnTouchListener() {
        public boolean onTouch(View v, MotionEvent event) {
          hideSoftKeyboard(activity);
          // Returning false leaves the touch unconsumed, so clicks and scrolling still reach the
          // view.
          return false;
        }

      });
    }

    //If a layout container, iterate over children and seed recursion.
    if (view instanceof ViewGroup) {
      // Recursion goes into every child, so EditTexts nested anywhere are skipped while their
      // parent containers still hide the keyboard.
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View innerView = ((ViewGroup) view).getChildAt(i);
        setupUI(innerView,activity);
      }
    }
  }

  public static void hideSoftKeyboard(Activity activity) {
    InputMethodManager inputMethodManager =
            (InputMethodManager) activity.getSystemService(
                    Activity.INPUT_METHOD_SERVICE);
    // Hiding needs a window token from the focused view; with nothing focused there is no token
    // and the call is skipped.
    if (activity.getCurrentFocus() != null)
      inputMethodManager.hideSoftInputFromWindow(
              activity.getCurrentFocus().getWindowToken(), 0);
  }

  public static void showSoftKeyboard(Activity activity, View view) {
    InputMethodManager inputMethodManager =
            (InputMethodManager) activity.getSystemService(
                    Activity.INPUT_METHOD_SERVICE);
    inputMethodManager.showSoftInput(view, 0);
  }

}
