/*
 * Gives typed access to the seven views of the pattern_bodybuilding_detail_view_pager layout,
 * whose root is a ScrollView. inflate creates the tree and hands it to bind, and bind can also
 * take a tree inflated elsewhere. Either way, bind resolves each child by id and throws on the
 * first absent one, and only then does the private constructor store the results in final fields.
 * One of the held views is an androidx ViewPager, so the layout's view with that id must be of
 * that class.
 */
package com.telvelix.treinus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.telvelix.treinus.R;

public final class PatternBodybuildingDetailViewPagerBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout bodybuilderDetailList;

  @NonNull
  public final RelativeLayout carouselExercise;

  @NonNull
  public final TextView detailBriefing;

  @NonNull
  public final LinearLayout layoutDetail;

  @NonNull
  public final LinearLayout obs;

  @NonNull
  public final LinearLayout sliderDotsAttachments;

  @NonNull
  public final ViewPager viewPagerAttachments;

  private PatternBodybuildingDetailViewPagerBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout bodybuilderDetailList, @NonNull RelativeLayout carouselExercise,
      @NonNull TextView detailBriefing, @NonNull LinearLayout layoutDetail,
      @NonNull LinearLayout obs, @NonNull LinearLayout sliderDotsAttachments,
      @NonNull ViewPager viewPagerAttachments) {
    this.rootView = rootView;
    this.bodybuilderDetailList = bodybuilderDetailList;
    this.carouselExercise = carouselExercise;
    this.detailBriefing = detailBriefing;
    this.layoutDetail = layoutDetail;
    this.obs = obs;
    this.sliderDotsAttachments = sliderDotsAttachments;
    this.viewPagerAttachments = viewPagerAttachments;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PatternBodybuildingDetailViewPagerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no layout params from the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatternBodybuildingDetailViewPagerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create fitting layout params for the root; the actual attach is
    // the addView below, done only when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.pattern_bodybuilding_detail_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatternBodybuildingDetailViewPagerBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, with its id kept in "id".
    int id;
    // Lookups run from bodybuilder_detail_list to view_pager_attachments in the order written, so
    // a layout that lacks both obs and slider_dots_attachments reports obs.
    missingId: {
      id = R.id.bodybuilder_detail_list;
      LinearLayout bodybuilderDetailList = ViewBindings.findChildViewById(rootView, id);
      if (bodybuilderDetailList == null) {
        break missingId;
      }

      id = R.id.carousel_exercise;
      RelativeLayout carouselExercise = ViewBindings.findChildViewById(rootView, id);
      if (carouselExercise == null) {
        break missingId;
      }

      id = R.id.detail_briefing;
      TextView detailBriefing = ViewBindings.findChildViewById(rootView, id);
      if (detailBriefing == null) {
        break missingId;
      }

      id = R.id.layout_detail;
      LinearLayout layoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = R.id.obs;
      LinearLayout obs = ViewBindings.findChildViewById(rootView, id);
      if (obs == null) {
        break missingId;
      }

      id = R.id.slider_dots_attachments;
      LinearLayout sliderDotsAttachments = ViewBindings.findChildViewById(rootView, id);
      if (sliderDotsAttachments == null) {
        break missingId;
      }

      id = R.id.view_pager_attachments;
      // The lookup returns whatever view has this id, cast to ViewPager on assignment, so a view
      // of another class under this id throws ClassCastException instead of reaching the null
      // check.
      ViewPager viewPagerAttachments = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerAttachments == null) {
        break missingId;
      }

      // Succeeds only when the inflated root really is a ScrollView.
      return new PatternBodybuildingDetailViewPagerBinding((ScrollView) rootView,
          bodybuilderDetailList, carouselExercise, detailBriefing, layoutDetail, obs,
          sliderDotsAttachments, viewPagerAttachments);
    }
    // The id still holds the value of the lookup that failed, so the message gives that view's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
