/*
 * Wraps the pattern_plan_video_youtube layout: a LinearLayout root with one required WebView,
 * youtubePlayerWebview. inflate builds the tree and calls bind, which returns the holder or throws
 * naming the missing id.
 */
package com.telvelix.treinus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvelix.treinus.R;

public final class PatternPlanVideoYoutubeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigned once in bind and never replaced, so code that configures or loads this WebView always
   * acts on the view inside rootView.
   */
  @NonNull
  public final WebView youtubePlayerWebview;

  private PatternPlanVideoYoutubeBinding(@NonNull LinearLayout rootView,
      @NonNull WebView youtubePlayerWebview) {
    this.rootView = rootView;
    this.youtubePlayerWebview = youtubePlayerWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatternPlanVideoYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatternPlanVideoYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here; when attachToParent is true, the new root is added to parent
    // afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.pattern_plan_video_youtube, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatternPlanVideoYoutubeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.youtubePlayerWebview;
      // Only descendants of rootView are searched, so if the root itself carried this id, the
      // lookup would still return null and bind would throw.
      WebView youtubePlayerWebview = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerWebview == null) {
        break missingId;
      }

      return new PatternPlanVideoYoutubeBinding((LinearLayout) rootView, youtubePlayerWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
