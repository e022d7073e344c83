/*
 * Binds a view tree rooted at a DrawerLayout and exposes eight of its descendants as typed final
 * fields. Both inflate overloads funnel into bind, which resolves every id in a fixed order and
 * constructs the object only when all eight are found. The fields are assigned once in the private
 * constructor, so an instance stays tied to the tree it was bound from. Binding the same root
 * again yields a second object over the same views.
 */
package com.telvelix.treinus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvelix.treinus.R;

//CHECKSTYLE:OFF
public final class PattenChartResultLegendBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as DrawerLayout, so callers reach drawer methods without casting.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * findChildViewById searches below the root and never the root itself, so this FrameLayout must
   * sit somewhere under the drawer.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView iconBackLegend;

  @NonNull
  public final RelativeLayout iconLayout;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final RelativeLayout relativeLayout5;

  @NonNull
  public final TextView title;

  /**
   * Typed as the AndroidX Toolbar, so a platform android.widget.Toolbar under this id fails the
   * cast in bind.
   */
  @NonNull
  public final Toolbar toolbarInfo;

  private PattenChartResultLegendBinding(@NonNull DrawerLayout rootView,
      @NonNull FrameLayout container, @NonNull ImageView iconBackLegend,
      @NonNull RelativeLayout iconLayout, @NonNull ImageView iconRight,
      @NonNull ProgressBar progressBar2, @NonNull RelativeLayout relativeLayout5,
      @NonNull TextView title, @NonNull Toolbar toolbarInfo) {
    this.rootView = rootView;
    this.container = container;
    this.iconBackLegend = iconBackLegend;
    this.iconLayout = iconLayout;
    this.iconRight = iconRight;
    this.progressBar2 = progressBar2;
    this.relativeLayout5 = relativeLayout5;
    this.title = title;
    this.toolbarInfo = toolbarInfo;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PattenChartResultLegendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PattenChartResultLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is hardcoded false so that inflate returns the new DrawerLayout itself, which bind
    // needs as its root, rather than the parent.
    View root = inflater.inflate(R.layout.patten_chart_result_legend, parent, false);
    // When true, parent must not be null. The view is added before bind runs, so a bind that
    // throws leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PattenChartResultLegendBinding bind(@NonNull View rootView) {
    int id;
    // The eight lookups run in this order, and the first null breaks out with id set to that
    // view's id. For example, if icon_right is absent, container, iconBackLegend and icon_layout
    // succeed, id becomes the icon_right id, and the exception names it.
    missingId: {
      id = R.id.container;
      FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iconBackLegend;
      ImageView iconBackLegend = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconBackLegend == null) {
        break missingId;
      }

      id = R.id.icon_layout;
      RelativeLayout iconLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      id = R.id.icon_right;
      ImageView iconRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconRight == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.relativeLayout5;
      RelativeLayout relativeLayout5 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout5 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar_info;
      Toolbar toolbarInfo = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbarInfo == null) {
        break missingId;
      }

      // bind on a root of any other type passes the lookups but throws ClassCastException at this
      // cast.
      return new PattenChartResultLegendBinding((DrawerLayout) rootView, container, iconBackLegend,
          iconLayout, iconRight, progressBar2, relativeLayout5, title, toolbarInfo);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
