/*
 * Binds the fragment_feed_back_exercise_label layout, whose root is a ScrollView, to typed fields
 * for its twelve required child views. inflate builds the tree without letting the inflater attach
 * it and passes the root to bind. bind resolves each id in turn and constructs the binding only
 * once all twelve are found. A missing id ends the search at that view and raises a
 * NullPointerException carrying its resource name, so no partly filled binding is ever returned.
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

import com.telvelix.treinus.R;

public final class FragmentFeedBackExerciseLabelBinding implements ViewBinding {
  /**
   * Typed as ScrollView because bind casts the given root to it; a root of another class passes
   * every lookup and then fails on that cast with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView colorsAndIconsMeaning;

  @NonNull
  public final TextView feedBackHowToIdentify;

  @NonNull
  public final RelativeLayout feedBackNoSeen;

  @NonNull
  public final RelativeLayout feedBackSeen;

  @NonNull
  public final TextView howToIdentifySituation;

  @NonNull
  public final LinearLayout layoutCard;

  @NonNull
  public final LinearLayout layoutCard1;

  /**
   * This field is a LinearLayout found under R.id.list_view, so code using it works with a plain
   * container, not an adapter-backed list.
   */
  @NonNull
  public final LinearLayout listView;

  @NonNull
  public final TextView seenText;

  /**
   * textView10 and textView9 are bound to ids of the same spelling and are required like every
   * other field.
   */
  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textWhiteBackground;

  /**
   * Private; bind is the only caller and passes arguments in exactly this parameter order.
   */
  private FragmentFeedBackExerciseLabelBinding(@NonNull ScrollView rootView,
      @NonNull TextView colorsAndIconsMeaning, @NonNull TextView feedBackHowToIdentify,
      @NonNull RelativeLayout feedBackNoSeen, @NonNull RelativeLayout feedBackSeen,
      @NonNull TextView howToIdentifySituation, @NonNull LinearLayout layoutCard,
      @NonNull LinearLayout layoutCard1, @NonNull LinearLayout listView, @NonNull TextView seenText,
      @NonNull TextView textView10, @NonNull TextView textView9,
      @NonNull TextView textWhiteBackground) {
    this.rootView = rootView;
    this.colorsAndIconsMeaning = colorsAndIconsMeaning;
    this.feedBackHowToIdentify = feedBackHowToIdentify;
    this.feedBackNoSeen = feedBackNoSeen;
    this.feedBackSeen = feedBackSeen;
    this.howToIdentifySituation = howToIdentifySituation;
    this.layoutCard = layoutCard;
    this.layoutCard1 = layoutCard1;
    this.listView = listView;
    this.seenText = seenText;
    this.textView10 = textView10;
    this.textView9 = textView9;
    this.textWhiteBackground = textWhiteBackground;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout params from the XML are not applied, so whoever adds the
   * view later decides its size.
   */
  @NonNull
  public static FragmentFeedBackExerciseLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedBackExerciseLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's ScrollView; with true the
    // inflater would return the parent instead, and the cast in bind would not see the expected
    // root.
    View root = inflater.inflate(R.layout.fragment_feed_back_exercise_label, parent, false);
    // Needs a non-null parent whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedBackExerciseLabelBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Falling out of this block only happens through a break, since its last statement returns.
    missingId: {
      id = R.id.colors_and_icons_meaning;
      TextView colorsAndIconsMeaning = ViewBindings.findChildViewById(rootView, id);
      if (colorsAndIconsMeaning == null) {
        break missingId;
      }

      id = R.id.feed_back_how_to_identify;
      TextView feedBackHowToIdentify = ViewBindings.findChildViewById(rootView, id);
      if (feedBackHowToIdentify == null) {
        break missingId;
      }

      id = R.id.feed_back_no_seen;
      RelativeLayout feedBackNoSeen = ViewBindings.findChildViewById(rootView, id);
      if (feedBackNoSeen == null) {
        break missingId;
      }

      id = R.id.feed_back_seen;
      RelativeLayout feedBackSeen = ViewBindings.findChildViewById(rootView, id);
      if (feedBackSeen == null) {
        break missingId;
      }

      id = R.id.how_to_identify_situation;
      TextView howToIdentifySituation = ViewBindings.findChildViewById(rootView, id);
      if (howToIdentifySituation == null) {
        break missingId;
      }

      id = R.id.layout_card;
      LinearLayout layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.layout_card_1;
      LinearLayout layoutCard1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard1 == null) {
        break missingId;
      }

      id = R.id.list_view;
      LinearLayout listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.seen_text;
      TextView seenText = ViewBindings.findChildViewById(rootView, id);
      if (seenText == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.text_white_background;
      TextView textWhiteBackground = ViewBindings.findChildViewById(rootView, id);
      if (textWhiteBackground == null) {
        break missingId;
      }

      // Seven of the arguments are TextView, so a swap among them would still compile and silently
      // put views in the wrong fields; the order must match the constructor exactly.
      return new FragmentFeedBackExerciseLabelBinding((ScrollView) rootView, colorsAndIconsMeaning,
          feedBackHowToIdentify, feedBackNoSeen, feedBackSeen, howToIdentifySituation, layoutCard,
          layoutCard1, listView, seenText, textView10, textView9, textWhiteBackground);
    }
    // The message carries the full resource name, e.g. com.telvelix.treinus:id/seen_text, instead of
    // the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // Reaching this throw means at least one id was absent, and only the first absent one in
    // lookup order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
