/*
 * Gives typed access to the views of the pattern_feed_back_laps_datail layout, whose root is a
 * LinearLayout holding a TableFixHeaders table and the noDateDetail image, text and container
 * views. The two inflate overloads create the view tree and hand it to bind. bind also accepts a
 * tree the caller inflated elsewhere. Either way, bind resolves every child by ID and builds the
 * instance only when all four are present. The private constructor stores the views in final
 * fields, so one instance keeps pointing at the same views.
 */
package com.telvelix.treinus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvelix.treinus.R;
import com.telvelix.treinus.fragment.DetailExercise.TableFixHeaders.TableFixHeaders;

public final class PatternFeedBackLapsDatailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView noDateDetailImg;

  @NonNull
  public final TextView noDateDetailText;

  @NonNull
  public final LinearLayout noDateDetailView;

  @NonNull
  public final TableFixHeaders table;

  private PatternFeedBackLapsDatailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView noDateDetailImg, @NonNull TextView noDateDetailText,
      @NonNull LinearLayout noDateDetailView, @NonNull TableFixHeaders table) {
    this.rootView = rootView;
    this.noDateDetailImg = noDateDetailImg;
    this.noDateDetailText = noDateDetailText;
    this.noDateDetailView = noDateDetailView;
    this.table = table;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatternFeedBackLapsDatailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root gets no LayoutParams from a container and stays
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatternFeedBackLapsDatailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent still supplies the root's LayoutParams, and
    // attaching through addView below keeps root equal to the layout's own root, which is what
    // bind must receive.
    View root = inflater.inflate(R.layout.pattern_feed_back_laps_datail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatternFeedBackLapsDatailBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the first missing ID in
    // this order. For example, if both the text and table views were absent, the message would
    // name no_date_detail_text.
    missingId: {
      id = R.id.no_date_detail_img;
      ImageView noDateDetailImg = ViewBindings.findChildViewById(rootView, id);
      if (noDateDetailImg == null) {
        break missingId;
      }

      id = R.id.no_date_detail_text;
      TextView noDateDetailText = ViewBindings.findChildViewById(rootView, id);
      if (noDateDetailText == null) {
        break missingId;
      }

      id = R.id.no_date_detail_view;
      LinearLayout noDateDetailView = ViewBindings.findChildViewById(rootView, id);
      if (noDateDetailView == null) {
        break missingId;
      }

      id = R.id.table;
      TableFixHeaders table = ViewBindings.findChildViewById(rootView, id);
      if (table == null) {
        break missingId;
      }

      return new PatternFeedBackLapsDatailBinding((LinearLayout) rootView, noDateDetailImg,
          noDateDetailText, noDateDetailView, table);
    }
    // Example message: "Missing required view with ID: com.telvelix.treinus:id/table".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
