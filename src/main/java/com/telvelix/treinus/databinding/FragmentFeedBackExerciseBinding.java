/*
 * Holds typed references to the views of the fragment_feed_back_exercise layout so callers can
 * reach them without repeated id lookups. Either inflate overload turns the layout into a view
 * tree and hands its root to bind. A caller that already has the tree can call bind directly. bind
 * looks up sixteen views by id in a fixed order and, only when every one is found, passes them
 * with the root to the private constructor. The first absent id stops the lookups and is thrown as
 * a NullPointerException naming that resource, so a returned binding never has a null field.
 */
package com.telvelix.treinus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvelix.treinus.R;
import com.telvelix.treinus.utils.View.LinearLayoutRoundView;

/**
 * Immutable once built: every reference is final, set once by the constructor, and only bind calls
 * that constructor.
 */
public final class FragmentFeedBackExerciseBinding implements ViewBinding {
  /**
   * The top view of the tree, exposed through getRoot; bind casts it to LinearLayout, so a layout
   * whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * buttonFilter and clearFilter share the custom LinearLayoutRoundView type, so both ids must
   * resolve to that class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayoutRoundView buttonFilter;

  @NonNull
  public final CheckBox checkboxNoExpand;

  @NonNull
  public final LinearLayoutRoundView clearFilter;

  @NonNull
  public final TextView countFilter;

  @NonNull
  public final LinearLayout exerciceLayout;

  @NonNull
  public final TextView feedBackLabel;

  @NonNull
  public final ImageView icoInfo;

  @NonNull
  public final FrameLayout labelLayout;

  @NonNull
  public final LinearLayout layoutCategory;

  @NonNull
  public final LinearLayout layoutFilter;

  @NonNull
  public final LinearLayout layoutGroup;

  @NonNull
  public final TextView nameAthlete;

  @NonNull
  public final TextView nameCategory;

  @NonNull
  public final TextView nameGroup;

  @NonNull
  public final ImageView photoAthlete;

  @NonNull
  public final RelativeLayout profileLayout;

  /**
   * Private so the only way in is bind, which has already checked that each argument was found.
   */
  private FragmentFeedBackExerciseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutRoundView buttonFilter, @NonNull CheckBox checkboxNoExpand,
      @NonNull LinearLayoutRoundView clearFilter, @NonNull TextView countFilter,
      @NonNull LinearLayout exerciceLayout, @NonNull TextView feedBackLabel,
      @NonNull ImageView icoInfo, @NonNull FrameLayout labelLayout,
      @NonNull LinearLayout layoutCategory, @NonNull LinearLayout layoutFilter,
      @NonNull LinearLayout layoutGroup, @NonNull TextView nameAthlete,
      @NonNull TextView nameCategory, @NonNull TextView nameGroup, @NonNull ImageView photoAthlete,
      @NonNull RelativeLayout profileLayout) {
    this.rootView = rootView;
    this.buttonFilter = buttonFilter;
    this.checkboxNoExpand = checkboxNoExpand;
    this.clearFilter = clearFilter;
    this.countFilter = countFilter;
    this.exerciceLayout = exerciceLayout;
    this.feedBackLabel = feedBackLabel;
    this.icoInfo = icoInfo;
    this.labelLayout = labelLayout;
    this.layoutCategory = layoutCategory;
    this.layoutFilter = layoutFilter;
    this.layoutGroup = layoutGroup;
    this.nameAthlete = nameAthlete;
    this.nameCategory = nameCategory;
    this.nameGroup = nameGroup;
    this.photoAthlete = photoAthlete;
    this.profileLayout = profileLayout;
  }

  /**
   * Returns the same root view that was passed to bind, for callers that need the whole tree
   * rather than one child.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with no parent and no attachment; with a null parent the root gets no layout
   * params built from its XML attributes.
   */
  @NonNull
  public static FragmentFeedBackExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedBackExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params; attaching
    // stays false here and is done by hand below, so bind always receives this layout's own root
    // instead of the parent the inflater would otherwise return.
    View root = inflater.inflate(R.layout.fragment_feed_back_exercise, parent, false);
    // attachToParent true requires a non-null parent, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedBackExerciseBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // The block ends in a return, so the statements after it run only when a break has left it.
    missingId: {
      id = R.id.button_filter;
      LinearLayoutRoundView buttonFilter = ViewBindings.findChildViewById(rootView, id);
      if (buttonFilter == null) {
        break missingId;
      }

      id = R.id.checkbox_no_expand;
      CheckBox checkboxNoExpand = ViewBindings.findChildViewById(rootView, id);
      if (checkboxNoExpand == null) {
        break missingId;
      }

      id = R.id.clear_filter;
      LinearLayoutRoundView clearFilter = ViewBindings.findChildViewById(rootView, id);
      if (clearFilter == null) {
        break missingId;
      }

      id = R.id.count_filter;
      TextView countFilter = ViewBindings.findChildViewById(rootView, id);
      if (countFilter == null) {
        break missingId;
      }

      id = R.id.exercice_layout;
      LinearLayout exerciceLayout = ViewBindings.findChildViewById(rootView, id);
      if (exerciceLayout == null) {
        break missingId;
      }

      id = R.id.feed_back_label;
      TextView feedBackLabel = ViewBindings.findChildViewById(rootView, id);
      if (feedBackLabel == null) {
        break missingId;
      }

      id = R.id.ico_info;
      ImageView icoInfo = ViewBindings.findChildViewById(rootView, id);
      if (icoInfo == null) {
        break missingId;
      }

      id = R.id.label_layout;
      FrameLayout labelLayout = ViewBindings.findChildViewById(rootView, id);
      if (labelLayout == null) {
        break missingId;
      }

      id = R.id.layout_category;
      LinearLayout layoutCategory = ViewBindings.findChildViewById(rootView, id);
      if (layoutCategory == null) {
        break missingId;
      }

      id = R.id.layout_filter;
      LinearLayout layoutFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = R.id.layout_group;
      LinearLayout layoutGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroup == null) {
        break missingId;
      }

      id = R.id.name_athlete;
      TextView nameAthlete = ViewBindings.findChildViewById(rootView, id);
      if (nameAthlete == null) {
        break missingId;
      }

      id = R.id.name_category;
      TextView nameCategory = ViewBindings.findChildViewById(rootView, id);
      if (nameCategory == null) {
        break missingId;
      }

      id = R.id.name_group;
      TextView nameGroup = ViewBindings.findChildViewById(rootView, id);
      if (nameGroup == null) {
        break missingId;
      }

      id = R.id.photo_athlete;
      ImageView photoAthlete = ViewBindings.findChildViewById(rootView, id);
      if (photoAthlete == null) {
        break missingId;
      }

      id = R.id.profile_layout;
      RelativeLayout profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }

      // Only reached when all sixteen lookups succeed; because lookups run in declaration order,
      // if button_filter and clear_filter are both absent the exception names button_filter.
      return new FragmentFeedBackExerciseBinding((LinearLayout) rootView, buttonFilter,
          checkboxNoExpand, clearFilter, countFilter, exerciceLayout, feedBackLabel, icoInfo,
          labelLayout, layoutCategory, layoutFilter, layoutGroup, nameAthlete, nameCategory,
          nameGroup, photoAthlete, profileLayout);
    }
    // Reports the full resource name rather than the raw integer, e.g. "Missing required view with
    // ID: com.telvelix.treinus:id/button_filter".
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here makes a layout that is out of step with this class fail at bind time rather
    // than on later use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
