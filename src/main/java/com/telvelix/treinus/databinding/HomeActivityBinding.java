/*
 * Binds the home_activity layout to typed fields. inflate creates the view tree, and bind finds
 * eight required children by id and passes them with the root to the private constructor, so every
 * public field is non-null on a constructed instance. btnRegister is typed as SidesLineButton, so
 * the view under btn_register must be of that class or a subclass; any other class raises
 * ClassCastException at the assignment. If any id is absent, bind throws NullPointerException
 * naming the first missing one in lookup order.
 */
package com.telvelix.treinus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvelix.treinus.R;
import com.telvelix.treinus.utils.View.SidesLineButton;

public final class HomeActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCalculators;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final SidesLineButton btnRegister;

  @NonNull
  public final RelativeLayout fakeLayout;

  @NonNull
  public final View fakeView;

  @NonNull
  public final ImageView homeActivityBackgroundImageBottom;

  @NonNull
  public final ImageView homeActivityBackgroundImageTop;

  @NonNull
  public final ImageView imageView10;

  /**
   * Reachable only from bind, after all eight lookups have returned non-null views.
   */
  private HomeActivityBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCalculators,
      @NonNull Button btnLogin, @NonNull SidesLineButton btnRegister,
      @NonNull RelativeLayout fakeLayout, @NonNull View fakeView,
      @NonNull ImageView homeActivityBackgroundImageBottom,
      @NonNull ImageView homeActivityBackgroundImageTop, @NonNull ImageView imageView10) {
    this.rootView = rootView;
    this.btnCalculators = btnCalculators;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.fakeLayout = fakeLayout;
    this.fakeView = fakeView;
    this.homeActivityBackgroundImageBottom = homeActivityBackgroundImageBottom;
    this.homeActivityBackgroundImageTop = homeActivityBackgroundImageTop;
    this.imageView10 = imageView10;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attachment.
   */
  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself. addView runs only when attachToParent is true, and parent
   * must then be non-null.
   */
  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its search so that the code after the block can report it.
    // Tracing one case: btn_calculators is found and btn_login is absent, so the break leaves id
    // at R.id.btn_login and the exception text ends in id/btn_login. The six later ids are never
    // looked up.
    missingId: {
      id = R.id.btn_calculators;
      Button btnCalculators = ViewBindings.findChildViewById(rootView, id);
      if (btnCalculators == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_register;
      SidesLineButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.fakeLayout;
      RelativeLayout fakeLayout = ViewBindings.findChildViewById(rootView, id);
      if (fakeLayout == null) {
        break missingId;
      }

      id = R.id.fakeView;
      View fakeView = ViewBindings.findChildViewById(rootView, id);
      if (fakeView == null) {
        break missingId;
      }

      id = R.id.home_activity_background_image_bottom;
      ImageView homeActivityBackgroundImageBottom = ViewBindings.findChildViewById(rootView, id);
      if (homeActivityBackgroundImageBottom == null) {
        break missingId;
      }

      id = R.id.home_activity_background_image_top;
      ImageView homeActivityBackgroundImageTop = ViewBindings.findChildViewById(rootView, id);
      if (homeActivityBackgroundImageTop == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      return new HomeActivityBinding((RelativeLayout) rootView, btnCalculators, btnLogin,
          btnRegister, fakeLayout, fakeView, homeActivityBackgroundImageBottom,
          homeActivityBackgroundImageTop, imageView10);
    }
    // Reached only through a break, so id names the view that was not found; getResourceName turns
    // it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
