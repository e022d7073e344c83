/*
 * Gives typed access to the three views of the pattern_bodybuilding_detail_carousel_view layout
 * under a LinearLayout root. Both inflate methods pass the new tree to bind, which resolves
 * img_carousel, play_button_carousel and vdo_carousel in that order and builds the holder only
 * when all three exist.
 */
package com.telvelix.treinus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvelix.treinus.R;

public final class PatternBodybuildingDetailCarouselViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCarousel;

  @NonNull
  public final ImageView playButtonCarousel;

  @NonNull
  public final LinearLayout vdoCarousel;

  private PatternBodybuildingDetailCarouselViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCarousel, @NonNull ImageView playButtonCarousel,
      @NonNull LinearLayout vdoCarousel) {
    this.rootView = rootView;
    this.imgCarousel = imgCarousel;
    this.playButtonCarousel = playButtonCarousel;
    this.vdoCarousel = vdoCarousel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatternBodybuildingDetailCarouselViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from the inflater and stays detached until a
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatternBodybuildingDetailCarouselViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params suited to that
    // parent, while the addView below attaches it only on request; that request needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.pattern_bodybuilding_detail_carousel_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatternBodybuildingDetailCarouselViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, with its id kept in "id".
    int id;
    // If only play_button_carousel is absent, img_carousel is found, id is set to
    // play_button_carousel's id, its null check breaks out, and the thrown message names
    // play_button_carousel.
    missingId: {
      id = R.id.img_carousel;
      ImageView imgCarousel = ViewBindings.findChildViewById(rootView, id);
      if (imgCarousel == null) {
        break missingId;
      }

      id = R.id.play_button_carousel;
      ImageView playButtonCarousel = ViewBindings.findChildViewById(rootView, id);
      if (playButtonCarousel == null) {
        break missingId;
      }

      id = R.id.vdo_carousel;
      LinearLayout vdoCarousel = ViewBindings.findChildViewById(rootView, id);
      if (vdoCarousel == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new PatternBodybuildingDetailCarouselViewBinding((LinearLayout) rootView, imgCarousel,
          playButtonCarousel, vdoCarousel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
