/*
 * Gives typed access to the views of the fragment_webview layout. Either inflate method or bind
 * can start it, and every path ends in bind, which looks up ten child views by id and passes them
 * to the private constructor. That constructor is reached only after every lookup succeeds, so
 * each public field is non-null once an instance exists. A layout missing any of those ids makes
 * bind throw NullPointerException naming the first missing id. A root that is not a RelativeLayout
 * fails the cast with ClassCastException. An instance keeps only final view references and holds
 * no other state.
 */
package com.telvelix.treinus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvelix.treinus.R;

public final class FragmentWebviewBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; the other fields are views found beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout actionMenuView;

  @NonNull
  public final Button button;

  @NonNull
  public final RelativeLayout errorLayout;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout layoutHome;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final LinearLayout scrollHome;

  @NonNull
  public final View shadowPrelollipop;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final WebView webView;

  /**
   * Private, so only bind creates instances, and only after every reference has been checked for
   * null.
   */
  private FragmentWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout actionMenuView, @NonNull Button button,
      @NonNull RelativeLayout errorLayout, @NonNull ImageView imageView2,
      @NonNull LinearLayout layoutHome, @NonNull RelativeLayout relativeLayout,
      @NonNull LinearLayout scrollHome, @NonNull View shadowPrelollipop,
      @NonNull TextView textView3, @NonNull WebView webView) {
    this.rootView = rootView;
    this.actionMenuView = actionMenuView;
    this.button = button;
    this.errorLayout = errorLayout;
    this.imageView2 = imageView2;
    this.layoutHome = layoutHome;
    this.relativeLayout = relativeLayout;
    this.scrollHome = scrollHome;
    this.shadowPrelollipop = shadowPrelollipop;
    this.textView3 = textView3;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to one.
   */
  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach set to false so that its layout params can be
   * applied. Attachment is then done here by addView when attachToParent is true, so a true flag
   * needs a non-null parent. The root is then bound like any other view.
   */
  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order, and each one stores its id in id before searching, so a break
    // leaves id set to the first missing view and later views are not checked. For example, if
    // action_menu_view is found but button is not, the block exits with id equal to R.id.button.
    missingId: {
      id = R.id.action_menu_view;
      LinearLayout actionMenuView = ViewBindings.findChildViewById(rootView, id);
      if (actionMenuView == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.error_layout;
      RelativeLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.layout_home;
      LinearLayout layoutHome = ViewBindings.findChildViewById(rootView, id);
      if (layoutHome == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.scrollHome;
      LinearLayout scrollHome = ViewBindings.findChildViewById(rootView, id);
      if (scrollHome == null) {
        break missingId;
      }

      id = R.id.shadow_prelollipop;
      View shadowPrelollipop = ViewBindings.findChildViewById(rootView, id);
      if (shadowPrelollipop == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast assumes that the layout's root is a RelativeLayout, matching the return type of
      // getRoot.
      return new FragmentWebviewBinding((RelativeLayout) rootView, actionMenuView, button,
          errorLayout, imageView2, layoutHome, relativeLayout, scrollHome, shadowPrelollipop,
          textView3, webView);
    }
    // Reached only through a break. The message carries the full resource name, for example
    // "com.telvelix.treinus:id/webView" when only the web view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
