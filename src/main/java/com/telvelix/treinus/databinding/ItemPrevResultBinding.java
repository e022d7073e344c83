/*
 * Gives typed access to the item_prev_result layout: an image, a title TextView, a value TextView
 * and a LinearLayout, all found under a RelativeLayout root. Unlike the other children,
 * prevResultRL is not searched for; bind takes it from the root itself, so prevResultRL and
 * getRoot() return the same object. All four id lookups must succeed, otherwise bind throws
 * NullPointerException naming the first missing id.
 */
package com.telvelix.treinus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvelix.treinus.R;

public final class ItemPrevResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView prevResultItemImg;

  @NonNull
  public final TextView prevResultItemTitle;

  @NonNull
  public final TextView prevResultItemValue;

  @NonNull
  public final LinearLayout prevResultLL;

  /**
   * Same object as rootView, set in bind from the root rather than found by id.
   */
  @NonNull
  public final RelativeLayout prevResultRL;

  private ItemPrevResultBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView prevResultItemImg, @NonNull TextView prevResultItemTitle,
      @NonNull TextView prevResultItemValue, @NonNull LinearLayout prevResultLL,
      @NonNull RelativeLayout prevResultRL) {
    this.rootView = rootView;
    this.prevResultItemImg = prevResultItemImg;
    this.prevResultItemTitle = prevResultItemTitle;
    this.prevResultItemValue = prevResultItemValue;
    this.prevResultLL = prevResultLL;
    this.prevResultRL = prevResultRL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrevResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is done by addView only when attachToParent is true, so a null parent is allowed
   * only when that flag is false.
   */
  @NonNull
  public static ItemPrevResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_prev_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrevResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only four ids are checked here. For example, a missing prevResultItem_value breaks out with
    // id set to it, and prevResultLL is not looked up.
    missingId: {
      id = R.id.prevResultItem_img;
      ImageView prevResultItemImg = ViewBindings.findChildViewById(rootView, id);
      if (prevResultItemImg == null) {
        break missingId;
      }

      id = R.id.prevResultItem_title;
      TextView prevResultItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (prevResultItemTitle == null) {
        break missingId;
      }

      id = R.id.prevResultItem_value;
      TextView prevResultItemValue = ViewBindings.findChildViewById(rootView, id);
      if (prevResultItemValue == null) {
        break missingId;
      }

      id = R.id.prevResultLL;
      LinearLayout prevResultLL = ViewBindings.findChildViewById(rootView, id);
      if (prevResultLL == null) {
        break missingId;
      }

      // No lookup and no null check: the root is reused directly, so if it is not a RelativeLayout
      // this cast throws ClassCastException before the binding is built.
      RelativeLayout prevResultRL = (RelativeLayout) rootView;

      // The root is passed twice, once as rootView and once as prevResultRL.
      return new ItemPrevResultBinding((RelativeLayout) rootView, prevResultItemImg,
          prevResultItemTitle, prevResultItemValue, prevResultLL, prevResultRL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
