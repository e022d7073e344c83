/*
 * Binds a LinearLayout-rooted tree and exposes twelve views as final fields, one of which is the
 * root itself. inflate builds the tree and passes it to bind. bind resolves eleven children by id
 * in a fixed order and stops at the first missing one with a NullPointerException that names it.
 * The root is taken without a lookup because findChildViewById only searches below the view it is
 * given.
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

//CHECKSTYLE:OFF
public final class PattenExerciceInfoBinding implements ViewBinding {
  /**
   * Same object as containerExerciceInfo; getRoot and that field are two names for one view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigned directly from the root in bind rather than looked up, so it is always identical to
   * rootView.
   */
  @NonNull
  public final LinearLayout containerExerciceInfo;

  @NonNull
  public final ImageView icoClockHome;

  @NonNull
  public final TextView kmPlanejado;

  @NonNull
  public final LinearLayout layoutShareExerciseInfo;

  @NonNull
  public final LinearLayout plannedTrainningBox;

  /**
   * Resolved only inside this root, so a view with the same id elsewhere on screen is not picked
   * up.
   */
  @NonNull
  public final TextView shareText;

  @NonNull
  public final TextView tempoPlanejado;

  @NonNull
  public final TextView textCourseType;

  @NonNull
  public final TextView textIntensity;

  @NonNull
  public final TextView textPlanejado;

  @NonNull
  public final TextView textPlannedTrainning;

  @NonNull
  public final TextView textType;

  /**
   * Takes rootView and containerExerciceInfo separately, though bind passes the same view for
   * both.
   */
  private PattenExerciceInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerExerciceInfo, @NonNull ImageView icoClockHome,
      @NonNull TextView kmPlanejado, @NonNull LinearLayout layoutShareExerciseInfo,
      @NonNull LinearLayout plannedTrainningBox, @NonNull TextView shareText,
      @NonNull TextView tempoPlanejado, @NonNull TextView textCourseType,
      @NonNull TextView textIntensity, @NonNull TextView textPlanejado,
      @NonNull TextView textPlannedTrainning, @NonNull TextView textType) {
    this.rootView = rootView;
    this.containerExerciceInfo = containerExerciceInfo;
    this.icoClockHome = icoClockHome;
    this.kmPlanejado = kmPlanejado;
    this.layoutShareExerciseInfo = layoutShareExerciseInfo;
    this.plannedTrainningBox = plannedTrainningBox;
    this.shareText = shareText;
    this.tempoPlanejado = tempoPlanejado;
    this.textCourseType = textCourseType;
    this.textIntensity = textIntensity;
    this.textPlanejado = textPlanejado;
    this.textPlannedTrainning = textPlannedTrainning;
    this.textType = textType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PattenExerciceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; nothing is added to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PattenExerciceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that the call returns the inflated LinearLayout, not the parent.
    View root = inflater.inflate(R.layout.patten_exercice_info, parent, false);
    // Needs a non-null parent when true. addView runs before bind, so a bind failure leaves the
    // view attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PattenExerciceInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById skips the view passed to it and checks only descendants, so the root is
      // taken directly instead of being searched for. This cast runs before any lookup, so a root
      // that is not a LinearLayout throws ClassCastException before any id is checked.
      LinearLayout containerExerciceInfo = (LinearLayout) rootView;

      // id is assigned from here on, and the step above cannot break out, so id is always set
      // before the error path reads it.
      id = R.id.ico_clock_home;
      ImageView icoClockHome = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icoClockHome == null) {
        break missingId;
      }

      id = R.id.km_planejado;
      TextView kmPlanejado = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (kmPlanejado == null) {
        break missingId;
      }

      id = R.id.layoutShareExerciseInfo;
      LinearLayout layoutShareExerciseInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutShareExerciseInfo == null) {
        break missingId;
      }

      id = R.id.planned_trainning_box;
      LinearLayout plannedTrainningBox = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (plannedTrainningBox == null) {
        break missingId;
      }

      id = R.id.share_text;
      TextView shareText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.tempo_planejado;
      TextView tempoPlanejado = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tempoPlanejado == null) {
        break missingId;
      }

      id = R.id.text_course_type;
      TextView textCourseType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textCourseType == null) {
        break missingId;
      }

      // Example: if only text_intensity is missing, the first seven lookups succeed, this eighth
      // one sets id and breaks, and text_planejado onward are never searched.
      id = R.id.text_intensity;
      TextView textIntensity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textIntensity == null) {
        break missingId;
      }

      id = R.id.text_planejado;
      TextView textPlanejado = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textPlanejado == null) {
        break missingId;
      }

      id = R.id.text_planned_trainning;
      TextView textPlannedTrainning = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textPlannedTrainning == null) {
        break missingId;
      }

      id = R.id.text_type;
      TextView textType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textType == null) {
        break missingId;
      }

      // The root is cast again here and passed twice, once as rootView and once as
      // containerExerciceInfo.
      return new PattenExerciceInfoBinding((LinearLayout) rootView, containerExerciceInfo,
          icoClockHome, kmPlanejado, layoutShareExerciseInfo, plannedTrainningBox, shareText,
          tempoPlanejado, textCourseType, textIntensity, textPlanejado, textPlannedTrainning,
          textType);
    }
    // Reached only after a break; id holds the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
