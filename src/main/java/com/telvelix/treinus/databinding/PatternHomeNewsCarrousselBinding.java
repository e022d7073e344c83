/*
 * Binds the pattern_home_news_carroussel layout to a TextView, a ViewPager and a LinearLayout held
 * in public fields. The inflate overloads inflate that layout and delegate to bind. bind fetches
 * the three children by ID, casts the LinearLayout root and constructs the binding. A missing
 * child stops bind with a NullPointerException naming its ID, so no partly filled binding is ever
 * returned.
 */
package com.telvelix.treinus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.telvelix.treinus.R;

public final class PatternHomeNewsCarrousselBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView homeNewsCarrousselTitle;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final LinearLayout viewPagerCircles;

  /**
   * Private; bind is the only caller.
   */
  private PatternHomeNewsCarrousselBinding(@NonNull LinearLayout rootView,
      @NonNull TextView homeNewsCarrousselTitle, @NonNull ViewPager viewPager,
      @NonNull LinearLayout viewPagerCircles) {
    this.rootView = rootView;
    this.homeNewsCarrousselTitle = homeNewsCarrousselTitle;
    this.viewPager = viewPager;
    this.viewPagerCircles = viewPagerCircles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatternHomeNewsCarrousselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatternHomeNewsCarrousselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching here would make inflate return the parent
    // rather than this layout's root.
    View root = inflater.inflate(R.layout.pattern_home_news_carroussel, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root pointing at the layout's own root; a true
      // flag with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatternHomeNewsCarrousselBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Lookups run in field order: title, pager, then the LinearLayout. After a break, id holds the
    // ID of the first one that came back null.
    missingId: {
      id = R.id.home_news_carroussel_title;
      TextView homeNewsCarrousselTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeNewsCarrousselTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewPagerCircles;
      LinearLayout viewPagerCircles = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerCircles == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root element is not a LinearLayout.
      return new PatternHomeNewsCarrousselBinding((LinearLayout) rootView, homeNewsCarrousselTitle,
          viewPager, viewPagerCircles);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
