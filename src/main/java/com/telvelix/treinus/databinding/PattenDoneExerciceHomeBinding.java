/*
 * Binds a LinearLayout-rooted tree that holds three text views and four nested LinearLayouts, and
 * hands them out as typed fields. inflate builds the tree and passes its root to bind, and bind
 * alone can also wrap a tree created elsewhere. Lookups follow a fixed order and stop at the first
 * absent id, which is reported through a NullPointerException carrying its resource name. A
 * returned binding therefore never holds a null view.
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

import com.telvelix.treinus.R;

//CHECKSTYLE:OFF
public final class PattenDoneExerciceHomeBinding implements ViewBinding {
  /**
   * getRoot returns this same object; it is the view to add to a parent or set as content.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final LinearLayout layoutRouteButton;

  @NonNull
  public final LinearLayout layoutShareExerciseDone;

  @NonNull
  public final LinearLayout layoutViewExerciseInfo;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final LinearLayout shareViewDone;

  @NonNull
  public final TextView textExerciceDone;

  /**
   * Private, so instances only come from bind, which guarantees that every argument passed here is
   * non-null.
   */
  private PattenDoneExerciceHomeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView detailText, @NonNull LinearLayout layoutRouteButton,
      @NonNull LinearLayout layoutShareExerciseDone, @NonNull LinearLayout layoutViewExerciseInfo,
      @NonNull TextView shareText, @NonNull LinearLayout shareViewDone,
      @NonNull TextView textExerciceDone) {
    this.rootView = rootView;
    this.detailText = detailText;
    this.layoutRouteButton = layoutRouteButton;
    this.layoutShareExerciseDone = layoutShareExerciseDone;
    this.layoutViewExerciseInfo = layoutViewExerciseInfo;
    this.shareText = shareText;
    this.shareViewDone = shareViewDone;
    this.textExerciceDone = textExerciceDone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PattenDoneExerciceHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree; the caller must add getRoot to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PattenDoneExerciceHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater apply the parent's layout params to the
    // root while still returning the root itself.
    View root = inflater.inflate(R.layout.patten_done_exercice_home, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PattenDoneExerciceHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break at any point leaves id naming the view that
    // was just found missing.
    missingId: {
      id = R.id.detail_text;
      TextView detailText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.layout_route_button;
      // The cast checks only the found view's type. A view of another class under this id throws
      // ClassCastException instead of the missing-view error.
      LinearLayout layoutRouteButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutRouteButton == null) {
        break missingId;
      }

      id = R.id.layout_share_exercise_done;
      LinearLayout layoutShareExerciseDone = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutShareExerciseDone == null) {
        break missingId;
      }

      id = R.id.layoutViewExerciseInfo;
      LinearLayout layoutViewExerciseInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutViewExerciseInfo == null) {
        break missingId;
      }

      id = R.id.share_text;
      TextView shareText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.share_view_done;
      LinearLayout shareViewDone = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (shareViewDone == null) {
        break missingId;
      }

      id = R.id.text_exercice_done;
      TextView textExerciceDone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textExerciceDone == null) {
        break missingId;
      }

      return new PattenDoneExerciceHomeBinding((LinearLayout) rootView, detailText,
          layoutRouteButton, layoutShareExerciseDone, layoutViewExerciseInfo, shareText,
          shareViewDone, textExerciceDone);
    }
    // Only the first missing id in lookup order is reported. Later ids are never checked, so
    // several missing views surface one per run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
