/*
 * Gives typed access to the controls of the fragment_filters_feedback layout under a
 * RelativeLayout root. It binds eleven check boxes, five spinners, two CustomEditText fields, a
 * LinearLayoutRoundView, a TextView and three container layouts. The inflate overloads produce the
 * view tree and defer to bind, which finds each of the twenty-three required views by id in
 * declaration order and builds the binding only when none is missing. The first missing id stops
 * the search and is thrown as a NullPointerException with its resource name, so every public field
 * of a returned binding refers to a view present in the tree.
 */
package com.telvelix.treinus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvelix.treinus.R;
import com.telvelix.treinus.utils.View.CustomEditText;
import com.telvelix.treinus.utils.View.LinearLayoutRoundView;

/**
 * Instances are immutable holders; all state is the final view references set by the private
 * constructor.
 */
public final class FragmentFiltersFeedbackBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so the layout's top element must be of that class or a
   * ClassCastException follows the lookups.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView athleteComments;

  @NonNull
  public final LinearLayoutRoundView buttonFilter;

  /**
   * The eleven CheckBox fields are bound purely by id; bind reads and sets no checked state and
   * attaches no listeners, so their state is whatever the layout or later code gives them.
   */
  @NonNull
  public final CheckBox checkboxAnswered;

  @NonNull
  public final CheckBox checkboxAssistCoach;

  @NonNull
  public final CheckBox checkboxComent;

  @NonNull
  public final CheckBox checkboxNoAnswered;

  @NonNull
  public final CheckBox checkboxNoComent;

  @NonNull
  public final CheckBox checkboxNoFeed;

  @NonNull
  public final CheckBox checkboxNoPerformed;

  @NonNull
  public final CheckBox checkboxNoSeen;

  @NonNull
  public final CheckBox checkboxPerformed;

  @NonNull
  public final CheckBox checkboxPrincipalCoach;

  @NonNull
  public final CheckBox checkboxSeen;

  /**
   * Both date fields use the custom CustomEditText type, so their ids must resolve to that class;
   * a view of another class under these ids makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final CustomEditText editTextEndDate;

  @NonNull
  public final CustomEditText editTextStartDate;

  @NonNull
  public final LinearLayout layoutCheckBoxAdm;

  @NonNull
  public final LinearLayout layoutCoach;

  @NonNull
  public final LinearLayout secondFilterView;

  /**
   * The five Spinner fields get no adapter or listener from bind; any items or selection handling
   * must be set by the caller after binding.
   */
  @NonNull
  public final Spinner spinnerAthlete;

  @NonNull
  public final Spinner spinnerCategory;

  @NonNull
  public final Spinner spinnerCoach;

  @NonNull
  public final Spinner spinnerGenre;

  @NonNull
  public final Spinner spinnerGroup;

  /**
   * Takes the root plus twenty-three views in field order; since eleven parameters share the
   * CheckBox type, argument order alone keeps each box in its own field.
   */
  private FragmentFiltersFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView athleteComments, @NonNull LinearLayoutRoundView buttonFilter,
      @NonNull CheckBox checkboxAnswered, @NonNull CheckBox checkboxAssistCoach,
      @NonNull CheckBox checkboxComent, @NonNull CheckBox checkboxNoAnswered,
      @NonNull CheckBox checkboxNoComent, @NonNull CheckBox checkboxNoFeed,
      @NonNull CheckBox checkboxNoPerformed, @NonNull CheckBox checkboxNoSeen,
      @NonNull CheckBox checkboxPerformed, @NonNull CheckBox checkboxPrincipalCoach,
      @NonNull CheckBox checkboxSeen, @NonNull CustomEditText editTextEndDate,
      @NonNull CustomEditText editTextStartDate, @NonNull LinearLayout layoutCheckBoxAdm,
      @NonNull LinearLayout layoutCoach, @NonNull LinearLayout secondFilterView,
      @NonNull Spinner spinnerAthlete, @NonNull Spinner spinnerCategory,
      @NonNull Spinner spinnerCoach, @NonNull Spinner spinnerGenre, @NonNull Spinner spinnerGroup) {
    this.rootView = rootView;
    this.athleteComments = athleteComments;
    this.buttonFilter = buttonFilter;
    this.checkboxAnswered = checkboxAnswered;
    this.checkboxAssistCoach = checkboxAssistCoach;
    this.checkboxComent = checkboxComent;
    this.checkboxNoAnswered = checkboxNoAnswered;
    this.checkboxNoComent = checkboxNoComent;
    this.checkboxNoFeed = checkboxNoFeed;
    this.checkboxNoPerformed = checkboxNoPerformed;
    this.checkboxNoSeen = checkboxNoSeen;
    this.checkboxPerformed = checkboxPerformed;
    this.checkboxPrincipalCoach = checkboxPrincipalCoach;
    this.checkboxSeen = checkboxSeen;
    this.editTextEndDate = editTextEndDate;
    this.editTextStartDate = editTextStartDate;
    this.layoutCheckBoxAdm = layoutCheckBoxAdm;
    this.layoutCoach = layoutCoach;
    this.secondFilterView = secondFilterView;
    this.spinnerAthlete = spinnerAthlete;
    this.spinnerCategory = spinnerCategory;
    this.spinnerCoach = spinnerCoach;
    this.spinnerGenre = spinnerGenre;
    this.spinnerGroup = spinnerGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's XML layout params are not applied
   * until it is added somewhere.
   */
  @NonNull
  public static FragmentFiltersFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFiltersFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params while still
    // returning this layout's own root, which bind needs for its RelativeLayout cast.
    View root = inflater.inflate(R.layout.fragment_filters_feedback, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFiltersFeedbackBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Its last statement returns the finished binding, so control reaches the code after the block
    // only through one of the breaks below.
    missingId: {
      id = R.id.athlete_comments;
      TextView athleteComments = ViewBindings.findChildViewById(rootView, id);
      if (athleteComments == null) {
        break missingId;
      }

      id = R.id.button_filter;
      LinearLayoutRoundView buttonFilter = ViewBindings.findChildViewById(rootView, id);
      if (buttonFilter == null) {
        break missingId;
      }

      id = R.id.checkbox_answered;
      CheckBox checkboxAnswered = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAnswered == null) {
        break missingId;
      }

      id = R.id.checkbox_assist_coach;
      CheckBox checkboxAssistCoach = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAssistCoach == null) {
        break missingId;
      }

      id = R.id.checkbox_coment;
      CheckBox checkboxComent = ViewBindings.findChildViewById(rootView, id);
      if (checkboxComent == null) {
        break missingId;
      }

      id = R.id.checkbox_no_answered;
      CheckBox checkboxNoAnswered = ViewBindings.findChildViewById(rootView, id);
      if (checkboxNoAnswered == null) {
        break missingId;
      }

      id = R.id.checkbox_no_coment;
      CheckBox checkboxNoComent = ViewBindings.findChildViewById(rootView, id);
      if (checkboxNoComent == null) {
        break missingId;
      }

      id = R.id.checkbox_no_feed;
      CheckBox checkboxNoFeed = ViewBindings.findChildViewById(rootView, id);
      if (checkboxNoFeed == null) {
        break missingId;
      }

      id = R.id.checkbox_no_performed;
      CheckBox checkboxNoPerformed = ViewBindings.findChildViewById(rootView, id);
      if (checkboxNoPerformed == null) {
        break missingId;
      }

      id = R.id.checkbox_no_seen;
      CheckBox checkboxNoSeen = ViewBindings.findChildViewById(rootView, id);
      if (checkboxNoSeen == null) {
        break missingId;
      }

      id = R.id.checkbox_performed;
      CheckBox checkboxPerformed = ViewBindings.findChildViewById(rootView, id);
      if (checkboxPerformed == null) {
        break missingId;
      }

      id = R.id.checkbox_principal_coach;
      CheckBox checkboxPrincipalCoach = ViewBindings.findChildViewById(rootView, id);
      if (checkboxPrincipalCoach == null) {
        break missingId;
      }

      id = R.id.checkbox_seen;
      CheckBox checkboxSeen = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSeen == null) {
        break missingId;
      }

      // The id keeps the layout's mixed spelling editText_end_date; the field name is derived from
      // it.
      id = R.id.editText_end_date;
      CustomEditText editTextEndDate = ViewBindings.findChildViewById(rootView, id);
      if (editTextEndDate == null) {
        break missingId;
      }

      id = R.id.editText_start_date;
      CustomEditText editTextStartDate = ViewBindings.findChildViewById(rootView, id);
      if (editTextStartDate == null) {
        break missingId;
      }

      id = R.id.layout_check_box_adm;
      LinearLayout layoutCheckBoxAdm = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckBoxAdm == null) {
        break missingId;
      }

      id = R.id.layout_coach;
      LinearLayout layoutCoach = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoach == null) {
        break missingId;
      }

      // The id second_filter_View keeps its capital V; the field secondFilterView is bound from it
      // like the others.
      id = R.id.second_filter_View;
      LinearLayout secondFilterView = ViewBindings.findChildViewById(rootView, id);
      if (secondFilterView == null) {
        break missingId;
      }

      id = R.id.spinner_athlete;
      Spinner spinnerAthlete = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAthlete == null) {
        break missingId;
      }

      id = R.id.spinner_category;
      Spinner spinnerCategory = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCategory == null) {
        break missingId;
      }

      id = R.id.spinner_coach;
      Spinner spinnerCoach = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCoach == null) {
        break missingId;
      }

      id = R.id.spinner_genre;
      Spinner spinnerGenre = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGenre == null) {
        break missingId;
      }

      id = R.id.spinner_group;
      Spinner spinnerGroup = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGroup == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups pass; since lookups follow declaration order,
      // with both spinner_coach and spinner_group absent the exception names spinner_coach.
      return new FragmentFiltersFeedbackBinding((RelativeLayout) rootView, athleteComments,
          buttonFilter, checkboxAnswered, checkboxAssistCoach, checkboxComent, checkboxNoAnswered,
          checkboxNoComent, checkboxNoFeed, checkboxNoPerformed, checkboxNoSeen, checkboxPerformed,
          checkboxPrincipalCoach, checkboxSeen, editTextEndDate, editTextStartDate,
          layoutCheckBoxAdm, layoutCoach, secondFilterView, spinnerAthlete, spinnerCategory,
          spinnerCoach, spinnerGenre, spinnerGroup);
    }
    // The message names the full resource, e.g. com.telvelix.treinus:id/spinner_coach, so the failing
    // view can be found in the XML.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, so fixing one id in the XML can expose the next
    // missing one on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
