/*
 * Wraps the pattern_news layout, whose root is a LinearLayout, exposing a background container and
 * title and subtitle text views. inflate builds the tree and passes it to bind. bind finds
 * news_background, textviewSubTitle and textviewTitle in that order and throws naming the first
 * one missing.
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

public final class PatternNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout newsBackground;

  @NonNull
  public final TextView textviewSubTitle;

  @NonNull
  public final TextView textviewTitle;

  private PatternNewsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout newsBackground, @NonNull TextView textviewSubTitle,
      @NonNull TextView textviewTitle) {
    this.rootView = rootView;
    this.newsBackground = newsBackground;
    this.textviewSubTitle = textviewSubTitle;
    this.textviewTitle = textviewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatternNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatternNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, then attaches only when asked, so root is the new LinearLayout
    // rather than the parent. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.pattern_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatternNewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.news_background;
      // news_background is looked up as a child even though it is a LinearLayout like the root;
      // the root itself is never matched by this search.
      LinearLayout newsBackground = ViewBindings.findChildViewById(rootView, id);
      if (newsBackground == null) {
        break missingId;
      }

      id = R.id.textviewSubTitle;
      TextView textviewSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewSubTitle == null) {
        break missingId;
      }

      id = R.id.textviewTitle;
      TextView textviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, and only after all three
      // lookups have passed.
      return new PatternNewsBinding((LinearLayout) rootView, newsBackground, textviewSubTitle,
          textviewTitle);
    }
    // For example, with textviewTitle absent, id is R.id.textviewTitle when the block exits, so
    // the message ends in ":id/textviewTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
