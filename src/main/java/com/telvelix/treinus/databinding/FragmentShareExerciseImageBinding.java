/*
 * Holds one typed reference for each view of the fragment_share_exercise_image layout that the
 * screen's code reads or changes, so callers avoid repeated id lookups. The path always runs one
 * way: inflate builds the view tree from the layout resource and attaches it to a parent if asked,
 * then hands the root to bind. bind resolves every required id under that root and passes the
 * results to the private constructor. If any lookup comes back null, bind throws instead of
 * returning a partly filled object. All fields are final, so once built the binding never changes
 * which views it points at.
 */
package com.telvelix.treinus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvelix.treinus.R;

/**
 * Implements ViewBinding, whose contract is getRoot; the root must be a RelativeLayout because
 * bind casts the view it receives to that type.
 */
public final class FragmentShareExerciseImageBinding implements ViewBinding {
  /**
   * Not looked up by id: it is the exact view handed to bind (after the cast), and getRoot returns
   * it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Name kept as spelled in the layout id; a rename on either side breaks compilation of the
   * matching R.id reference in bind.
   */
  @NonNull
  public final ImageView buttonShareExerciseChangeGalery;

  @NonNull
  public final ImageView buttonShareExerciseChangePhoto;

  /**
   * Typed as plain View, so only View methods are available here without a cast.
   */
  @NonNull
  public final View effectImageView;

  /**
   * iconLeft and iconRight are both ImageView and sit next to each other in every argument list,
   * so swapping them would still compile.
   */
  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final ImageView imageShareExerciseViewUser;

  /**
   * Despite the image-like name this is an android.widget.Switch, and bind looks it up with that
   * type; reading its checked state goes through Switch methods.
   */
  @NonNull
  public final Switch imageVertical;

  /**
   * The numbered views come in sets of three per index N from 1 to 16:
   * imageViewShareExerciseImageN, imageViewShareExerciseImageNSelected and
   * maskShareExerciseImageN, giving 48 fields in all.
   */
  @NonNull
  public final ImageView imageViewShareExerciseImage1;

  /**
   * Fields, constructor parameters and bind lookups follow string order, not numeric order, so 10
   * through 16 come right after 1.
   */
  @NonNull
  public final ImageView imageViewShareExerciseImage10;

  @NonNull
  public final ImageView imageViewShareExerciseImage10Selected;

  @NonNull
  public final ImageView imageViewShareExerciseImage11;

  @NonNull
  public final ImageView imageViewShareExerciseImage11Selected;

  @NonNull
  public final ImageView imageViewShareExerciseImage12;

  @NonNull
  public final ImageView imageViewShareExerciseImage12Selected;

  @NonNull
  public final ImageView imageViewShareExerciseImage13;

  @NonNull
  public final ImageView imageViewShareExerciseImage13Selected;

  @NonNull
  public final ImageView imageViewShareExerciseImage14;

  @NonNull
  public final ImageView imageViewShareExerciseImage14Selected;

  @NonNull
  public final ImageView imageViewShareExerciseImage15;

  @NonNull
  public final ImageView imageViewShareExerciseImage15Selected;

  @NonNull
  public final ImageView imageViewShareExerciseImage16;

  @NonNull
  public final ImageView imageViewShareExerciseImage16Selected;

  /**
   * Sits after 16Selected because of string ordering ("16Selected" sorts before "1Selected"); it
   * still belongs to index 1.
   */
  @NonNull
  public final ImageView imageViewShareExerciseImage1Selected;

  @NonNull
  public final ImageView imageViewShareExerciseImage2;

  @NonNull
  public final ImageView imageViewShareExerciseImage2Selected;

  @NonNull
  public final ImageView imageViewShareExerciseImage3;

  @NonNull
  public final ImageView imageViewShareExerciseImage3Selected;

  @NonNull
  public final ImageView imageViewShareExerciseImage4;

  @NonNull
  public final ImageView imageViewShareExerciseImage4Selected;

  @NonNull
  public final ImageView imageViewShareExerciseImage5;

  @NonNull
  public final ImageView imageViewShareExerciseImage5Selected;

  @NonNull
  public final ImageView imageViewShareExerciseImage6;

  @NonNull
  public final ImageView imageViewShareExerciseImage6Selected;

  @NonNull
  public final ImageView imageViewShareExerciseImage7;

  @NonNull
  public final ImageView imageViewShareExerciseImage7Selected;

  @NonNull
  public final ImageView imageViewShareExerciseImage8;

  @NonNull
  public final ImageView imageViewShareExerciseImage8Selected;

  @NonNull
  public final ImageView imageViewShareExerciseImage9;

  @NonNull
  public final ImageView imageViewShareExerciseImage9Selected;

  /**
   * Name kept as spelled in the layout id, including "Imagem"; it is a LinearLayout, distinct from
   * layoutShareExerciseInformation below.
   */
  @NonNull
  public final LinearLayout layoutImagemViewShareExerciseInfo;

  @NonNull
  public final LinearLayout layoutShareExerciseImage;

  /**
   * A RelativeLayout inside the root, not the root itself; getRoot never returns this view.
   */
  @NonNull
  public final RelativeLayout layoutShareExerciseImageToShare;

  @NonNull
  public final LinearLayout layoutShareExerciseInformation;

  /**
   * The field name differs from its id: bind finds it with R.id.logo_treinus, so that is the id to
   * search for in the layout.
   */
  @NonNull
  public final ImageView logoTreinus;

  /**
   * Each mask is typed as plain View; indexes match the image fields with the same number.
   */
  @NonNull
  public final View maskShareExerciseImage1;

  @NonNull
  public final View maskShareExerciseImage10;

  @NonNull
  public final View maskShareExerciseImage11;

  @NonNull
  public final View maskShareExerciseImage12;

  @NonNull
  public final View maskShareExerciseImage13;

  @NonNull
  public final View maskShareExerciseImage14;

  @NonNull
  public final View maskShareExerciseImage15;

  @NonNull
  public final View maskShareExerciseImage16;

  @NonNull
  public final View maskShareExerciseImage2;

  @NonNull
  public final View maskShareExerciseImage3;

  @NonNull
  public final View maskShareExerciseImage4;

  @NonNull
  public final View maskShareExerciseImage5;

  @NonNull
  public final View maskShareExerciseImage6;

  @NonNull
  public final View maskShareExerciseImage7;

  @NonNull
  public final View maskShareExerciseImage8;

  @NonNull
  public final View maskShareExerciseImage9;

  /**
   * Last field and last constructor argument; bind also looks it up last, so when several views
   * are missing this id is reported only if every earlier one was found.
   */
  @NonNull
  public final TextView textViewShareExerciseTeamName;

  /**
   * Private, so bind is the only way to build an instance. It does no null checks itself and
   * relies on bind having rejected every missing view. Most parameters share the type ImageView or
   * View, so the compiler cannot catch two arguments passed in the wrong order; when adding or
   * removing a view, change the field, this parameter list, the assignment and the call in bind
   * together, at matching positions.
   */
  private FragmentShareExerciseImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView buttonShareExerciseChangeGalery,
      @NonNull ImageView buttonShareExerciseChangePhoto, @NonNull View effectImageView,
      @NonNull ImageView iconLeft, @NonNull ImageView iconRight,
      @NonNull ImageView imageShareExerciseViewUser, @NonNull Switch imageVertical,
      @NonNull ImageView imageViewShareExerciseImage1,
      @NonNull ImageView imageViewShareExerciseImage10,
      @NonNull ImageView imageViewShareExerciseImage10Selected,
      @NonNull ImageView imageViewShareExerciseImage11,
      @NonNull ImageView imageViewShareExerciseImage11Selected,
      @NonNull ImageView imageViewShareExerciseImage12,
      @NonNull ImageView imageViewShareExerciseImage12Selected,
      @NonNull ImageView imageViewShareExerciseImage13,
      @NonNull ImageView imageViewShareExerciseImage13Selected,
      @NonNull ImageView imageViewShareExerciseImage14,
      @NonNull ImageView imageViewShareExerciseImage14Selected,
      @NonNull ImageView imageViewShareExerciseImage15,
      @NonNull ImageView imageViewShareExerciseImage15Selected,
      @NonNull ImageView imageViewShareExerciseImage16,
      @NonNull ImageView imageViewShareExerciseImage16Selected,
      @NonNull ImageView imageViewShareExerciseImage1Selected,
      @NonNull ImageView imageViewShareExerciseImage2,
      @NonNull ImageView imageViewShareExerciseImage2Selected,
      @NonNull ImageView imageViewShareExerciseImage3,
      @NonNull ImageView imageViewShareExerciseImage3Selected,
      @NonNull ImageView imageViewShareExerciseImage4,
      @NonNull ImageView imageViewShareExerciseImage4Selected,
      @NonNull ImageView imageViewShareExerciseImage5,
      @NonNull ImageView imageViewShareExerciseImage5Selected,
      @NonNull ImageView imageViewShareExerciseImage6,
      @NonNull ImageView imageViewShareExerciseImage6Selected,
      @NonNull ImageView imageViewShareExerciseImage7,
      @NonNull ImageView imageViewShareExerciseImage7Selected,
      @NonNull ImageView imageViewShareExerciseImage8,
      @NonNull ImageView imageViewShareExerciseImage8Selected,
      @NonNull ImageView imageViewShareExerciseImage9,
      @NonNull ImageView imageViewShareExerciseImage9Selected,
      @NonNull LinearLayout layoutImagemViewShareExerciseInfo,
      @NonNull LinearLayout layoutShareExerciseImage,
      @NonNull RelativeLayout layoutShareExerciseImageToShare,
      @NonNull LinearLayout layoutShareExerciseInformation, @NonNull ImageView logoTreinus,
      @NonNull View maskShareExerciseImage1, @NonNull View maskShareExerciseImage10,
      @NonNull View maskShareExerciseImage11, @NonNull View maskShareExerciseImage12,
      @NonNull View maskShareExerciseImage13, @NonNull View maskShareExerciseImage14,
      @NonNull View maskShareExerciseImage15, @NonNull View maskShareExerciseImage16,
      @NonNull View maskShareExerciseImage2, @NonNull View maskShareExerciseImage3,
      @NonNull View maskShareExerciseImage4, @NonNull View maskShareExerciseImage5,
      @NonNull View maskShareExerciseImage6, @NonNull View maskShareExerciseImage7,
      @NonNull View maskShareExerciseImage8, @NonNull View maskShareExerciseImage9,
      @NonNull TextView textViewShareExerciseTeamName) {
    // Plain field stores in parameter order; nothing is read during construction, so the order of
    // these assignments has no effect.
    this.rootView = rootView;
    this.buttonShareExerciseChangeGalery = buttonShareExerciseChangeGalery;
    this.buttonShareExerciseChangePhoto = buttonShareExerciseChangePhoto;
    this.effectImageView = effectImageView;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.imageShareExerciseViewUser = imageShareExerciseViewUser;
    this.imageVertical = imageVertical;
    this.imageViewShareExerciseImage1 = imageViewShareExerciseImage1;
    this.imageViewShareExerciseImage10 = imageViewShareExerciseImage10;
    this.imageViewShareExerciseImage10Selected = imageViewShareExerciseImage10Selected;
    this.imageViewShareExerciseImage11 = imageViewShareExerciseImage11;
    this.imageViewShareExerciseImage11Selected = imageViewShareExerciseImage11Selected;
    this.imageViewShareExerciseImage12 = imageViewShareExerciseImage12;
    this.imageViewShareExerciseImage12Selected = imageViewShareExerciseImage12Selected;
    this.imageViewShareExerciseImage13 = imageViewShareExerciseImage13;
    this.imageViewShareExerciseImage13Selected = imageViewShareExerciseImage13Selected;
    this.imageViewShareExerciseImage14 = imageViewShareExerciseImage14;
    this.imageViewShareExerciseImage14Selected = imageViewShareExerciseImage14Selected;
    this.imageViewShareExerciseImage15 = imageViewShareExerciseImage15;
    this.imageViewShareExerciseImage15Selected = imageViewShareExerciseImage15Selected;
    this.imageViewShareExerciseImage16 = imageViewShareExerciseImage16;
    this.imageViewShareExerciseImage16Selected = imageViewShareExerciseImage16Selected;
    this.imageViewShareExerciseImage1Selected = imageViewShareExerciseImage1Selected;
    this.imageViewShareExerciseImage2 = imageViewShareExerciseImage2;
    this.imageViewShareExerciseImage2Selected = imageViewShareExerciseImage2Selected;
    this.imageViewShareExerciseImage3 = imageViewShareExerciseImage3;
    this.imageViewShareExerciseImage3Selected = imageViewShareExerciseImage3Selected;
    this.imageViewShareExerciseImage4 = imageViewShareExerciseImage4;
    this.imageViewShareExerciseImage4Selected = imageViewShareExerciseImage4Selected;
    this.imageViewShareExerciseImage5 = imageViewShareExerciseImage5;
    this.imageViewShareExerciseImage5Selected = imageViewShareExerciseImage5Selected;
    this.imageViewShareExerciseImage6 = imageViewShareExerciseImage6;
    this.imageViewShareExerciseImage6Selected = imageViewShareExerciseImage6Selected;
    this.imageViewShareExerciseImage7 = imageViewShareExerciseImage7;
    this.imageViewShareExerciseImage7Selected = imageViewShareExerciseImage7Selected;
    this.imageViewShareExerciseImage8 = imageViewShareExerciseImage8;
    this.imageViewShareExerciseImage8Selected = imageViewShareExerciseImage8Selected;
    this.imageViewShareExerciseImage9 = imageViewShareExerciseImage9;
    this.imageViewShareExerciseImage9Selected = imageViewShareExerciseImage9Selected;
    this.layoutImagemViewShareExerciseInfo = layoutImagemViewShareExerciseInfo;
    this.layoutShareExerciseImage = layoutShareExerciseImage;
    this.layoutShareExerciseImageToShare = layoutShareExerciseImageToShare;
    this.layoutShareExerciseInformation = layoutShareExerciseInformation;
    this.logoTreinus = logoTreinus;
    this.maskShareExerciseImage1 = maskShareExerciseImage1;
    this.maskShareExerciseImage10 = maskShareExerciseImage10;
    this.maskShareExerciseImage11 = maskShareExerciseImage11;
    this.maskShareExerciseImage12 = maskShareExerciseImage12;
    this.maskShareExerciseImage13 = maskShareExerciseImage13;
    this.maskShareExerciseImage14 = maskShareExerciseImage14;
    this.maskShareExerciseImage15 = maskShareExerciseImage15;
    this.maskShareExerciseImage16 = maskShareExerciseImage16;
    this.maskShareExerciseImage2 = maskShareExerciseImage2;
    this.maskShareExerciseImage3 = maskShareExerciseImage3;
    this.maskShareExerciseImage4 = maskShareExerciseImage4;
    this.maskShareExerciseImage5 = maskShareExerciseImage5;
    this.maskShareExerciseImage6 = maskShareExerciseImage6;
    this.maskShareExerciseImage7 = maskShareExerciseImage7;
    this.maskShareExerciseImage8 = maskShareExerciseImage8;
    this.maskShareExerciseImage9 = maskShareExerciseImage9;
    this.textViewShareExerciseTeamName = textViewShareExerciseTeamName;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers get the root's concrete
   * type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Always the same object that was passed to bind; for a binding made by inflate, that is the
    // view produced from the layout resource.
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false): no parent is given, so the returned root is left
   * unattached, and LayoutInflater has no parent from which to build layout parameters for the
   * root's layout_ attributes.
   */
  @NonNull
  public static FragmentShareExerciseImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because it is dereferenced
   * directly below. When false, parent may be null and is used only by LayoutInflater to create
   * layout parameters for the root.
   */
  @NonNull
  public static FragmentShareExerciseImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false, so LayoutInflater returns the layout's own root
    // rather than the parent. Passing parent still lets it apply the root's layout_ attributes,
    // which is why the parent is supplied even when nothing is attached here.
    View root = inflater.inflate(R.layout.fragment_share_exercise_image, parent, false);
    // Attaching is done by hand after inflating so that root keeps pointing at the layout's root
    // view. For example, with parent null and attachToParent true, parent.addView throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups happen only after any attach, so bind sees the same tree whether or not it was added
    // to the parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds every required id; the view passed in must itself be a
   * RelativeLayout, or the cast in the final constructor call throws ClassCastException, and it
   * does so only after all lookups have succeeded.
   */
  @NonNull
  public static FragmentShareExerciseImageBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // The labeled block is the only way to reach the throw below: each break missingId skips the
    // return, and id then still holds the one lookup that failed. For example, if
    // buttonShareExerciseChangeGalery through iconLeft resolve but iconRight does not, id equals
    // R.id.iconRight at the break and the message names that id.
    missingId: {
      id = R.id.buttonShareExerciseChangeGalery;
      // ViewBindings.findChildViewById is generic, so the result is cast to the declared local
      // type at this assignment. A view found under the id but of another class raises
      // ClassCastException here rather than the missing-view NullPointerException.
      ImageView buttonShareExerciseChangeGalery = ViewBindings.findChildViewById(rootView, id);
      if (buttonShareExerciseChangeGalery == null) {
        break missingId;
      }

      id = R.id.buttonShareExerciseChangePhoto;
      ImageView buttonShareExerciseChangePhoto = ViewBindings.findChildViewById(rootView, id);
      if (buttonShareExerciseChangePhoto == null) {
        break missingId;
      }

      // Any View subclass satisfies this lookup because the local is typed View; the same holds
      // for every mask lookup.
      id = R.id.effectImageView;
      View effectImageView = ViewBindings.findChildViewById(rootView, id);
      if (effectImageView == null) {
        break missingId;
      }

      id = R.id.iconLeft;
      ImageView iconLeft = ViewBindings.findChildViewById(rootView, id);
      if (iconLeft == null) {
        break missingId;
      }

      id = R.id.iconRight;
      ImageView iconRight = ViewBindings.findChildViewById(rootView, id);
      if (iconRight == null) {
        break missingId;
      }

      id = R.id.imageShareExerciseViewUser;
      ImageView imageShareExerciseViewUser = ViewBindings.findChildViewById(rootView, id);
      if (imageShareExerciseViewUser == null) {
        break missingId;
      }

      // Typed Switch, so a layout that puts any other widget under this id fails with
      // ClassCastException at this assignment.
      id = R.id.imageVertical;
      Switch imageVertical = ViewBindings.findChildViewById(rootView, id);
      if (imageVertical == null) {
        break missingId;
      }

      // The sequence of these blocks sets which id is reported when several are missing: the first
      // one in this order wins, even if later ones are missing too.
      id = R.id.imageViewShareExerciseImage1;
      ImageView imageViewShareExerciseImage1 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShareExerciseImage1 == null) {
        break missingId;
      }

      id = R.id.imageViewShareExerciseImage10;
      ImageView imageViewShareExerciseImage10 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShareExerciseImage10 == null) {
        break missingId;
      }

      id = R.id.imageViewShareExerciseImage10Selected;
      ImageView imageViewShareExerciseImage10Selected = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShareExerciseImage10Selected == null) {
        break missingId;
      }

      id = R.id.imageViewShareExerciseImage11;
      ImageView imageViewShareExerciseImage11 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShareExerciseImage11 == null) {
        break missingId;
      }

      id = R.id.imageViewShareExerciseImage11Selected;
      ImageView imageViewShareExerciseImage11Selected = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShareExerciseImage11Selected == null) {
        break missingId;
      }

      id = R.id.imageViewShareExerciseImage12;
      ImageView imageViewShareExerciseImage12 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShareExerciseImage12 == null) {
        break missingId;
      }

      id = R.id.imageViewShareExerciseImage12Selected;
      ImageView imageViewShareExerciseImage12Selected = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShareExerciseImage12Selected == null) {
        break missingId;
      }

      id = R.id.imageViewShareExerciseImage13;
      ImageView imageViewShareExerciseImage13 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShareExerciseImage13 == null) {
        break missingId;
      }

      id = R.id.imageViewShareExerciseImage13Selected;
      ImageView imageViewShareExerciseImage13Selected = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShareExerciseImage13Selected == null) {
        break missingId;
      }

      id = R.id.imageViewShareExerciseImage14;
      ImageView imageViewShareExerciseImage14 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShareExerciseImage14 == null) {
        break missingId;
      }

      id = R.id.imageViewShareExerciseImage14Selected;
      ImageView imageViewShareExerciseImage14Selected = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShareExerciseImage14Selected == null) {
        break missingId;
      }

      id = R.id.imageViewShareExerciseImage15;
      ImageView imageViewShareExerciseImage15 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShareExerciseImage15 == null) {
        break missingId;
      }

      id = R.id.imageViewShareExerciseImage15Selected;
      ImageView imageViewShareExerciseImage15Selected = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShareExerciseImage15Selected == null) {
        break missingId;
      }

      id = R.id.imageViewShareExerciseImage16;
      ImageView imageViewShareExerciseImage16 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShareExerciseImage16 == null) {
        break missingId;
      }

      id = R.id.imageViewShareExerciseImage16Selected;
      ImageView imageViewShareExerciseImage16Selected = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShareExerciseImage16Selected == null) {
        break missingId;
      }

      // Looked up out of numeric order, after 16Selected, following the same string ordering as
      // the fields.
      id = R.id.imageViewShareExerciseImage1Selected;
      ImageView imageViewShareExerciseImage1Selected = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShareExerciseImage1Selected == null) {
        break missingId;
      }

      id = R.id.imageViewShareExerciseImage2;
      ImageView imageViewShareExerciseImage2 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShareExerciseImage2 == null) {
        break missingId;
      }

      id = R.id.imageViewShareExerciseImage2Selected;
      ImageView imageViewShareExerciseImage2Selected = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShareExerciseImage2Selected == null) {
        break missingId;
      }

      id = R.id.imageViewShareExerciseImage3;
      ImageView imageViewShareExerciseImage3 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShareExerciseImage3 == null) {
        break missingId;
      }

      id = R.id.imageViewShareExerciseImage3Selected;
      ImageView imageViewShareExerciseImage3Selected = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShareExerciseImage3Selected == null) {
        break missingId;
      }

      id = R.id.imageViewShareExerciseImage4;
      ImageView imageViewShareExerciseImage4 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShareExerciseImage4 == null) {
        break missingId;
      }

      id = R.id.imageViewShareExerciseImage4Selected;
      ImageView imageViewShareExerciseImage4Selected = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShareExerciseImage4Selected == null) {
        break missingId;
      }

      id = R.id.imageViewShareExerciseImage5;
      ImageView imageViewShareExerciseImage5 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShareExerciseImage5 == null) {
        break missingId;
      }

      id = R.id.imageViewShareExerciseImage5Selected;
      ImageView imageViewShareExerciseImage5Selected = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShareExerciseImage5Selected == null) {
        break missingId;
      }

      id = R.id.imageViewShareExerciseImage6;
      ImageView imageViewShareExerciseImage6 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShareExerciseImage6 == null) {
        break missingId;
      }

      id = R.id.imageViewShareExerciseImage6Selected;
      ImageView imageViewShareExerciseImage6Selected = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShareExerciseImage6Selected == null) {
        break missingId;
      }

      id = R.id.imageViewShareExerciseImage7;
      ImageView imageViewShareExerciseImage7 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShareExerciseImage7 == null) {
        break missingId;
      }

      id = R.id.imageViewShareExerciseImage7Selected;
      ImageView imageViewShareExerciseImage7Selected = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShareExerciseImage7Selected == null) {
        break missingId;
      }

      id = R.id.imageViewShareExerciseImage8;
      ImageView imageViewShareExerciseImage8 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShareExerciseImage8 == null) {
        break missingId;
      }

      id = R.id.imageViewShareExerciseImage8Selected;
      ImageView imageViewShareExerciseImage8Selected = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShareExerciseImage8Selected == null) {
        break missingId;
      }

      id = R.id.imageViewShareExerciseImage9;
      ImageView imageViewShareExerciseImage9 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShareExerciseImage9 == null) {
        break missingId;
      }

      id = R.id.imageViewShareExerciseImage9Selected;
      ImageView imageViewShareExerciseImage9Selected = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShareExerciseImage9Selected == null) {
        break missingId;
      }

      // From here the four container layouts are looked up; LinearLayout and RelativeLayout types
      // must match the layout or the assignment throws ClassCastException.
      id = R.id.layoutImagemViewShareExerciseInfo;
      LinearLayout layoutImagemViewShareExerciseInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutImagemViewShareExerciseInfo == null) {
        break missingId;
      }

      id = R.id.layoutShareExerciseImage;
      LinearLayout layoutShareExerciseImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareExerciseImage == null) {
        break missingId;
      }

      id = R.id.layoutShareExerciseImageToShare;
      RelativeLayout layoutShareExerciseImageToShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareExerciseImageToShare == null) {
        break missingId;
      }

      id = R.id.layoutShareExerciseInformation;
      LinearLayout layoutShareExerciseInformation = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareExerciseInformation == null) {
        break missingId;
      }

      // Uses R.id.logo_treinus, the one id whose spelling differs from its field name, so a rename
      // of the layout id touches only this line.
      id = R.id.logo_treinus;
      ImageView logoTreinus = ViewBindings.findChildViewById(rootView, id);
      if (logoTreinus == null) {
        break missingId;
      }

      // The sixteen mask lookups follow the same string order as the images: 1, 10 through 16,
      // then 2 through 9.
      id = R.id.maskShareExerciseImage1;
      View maskShareExerciseImage1 = ViewBindings.findChildViewById(rootView, id);
      if (maskShareExerciseImage1 == null) {
        break missingId;
      }

      id = R.id.maskShareExerciseImage10;
      View maskShareExerciseImage10 = ViewBindings.findChildViewById(rootView, id);
      if (maskShareExerciseImage10 == null) {
        break missingId;
      }

      id = R.id.maskShareExerciseImage11;
      View maskShareExerciseImage11 = ViewBindings.findChildViewById(rootView, id);
      if (maskShareExerciseImage11 == null) {
        break missingId;
      }

      id = R.id.maskShareExerciseImage12;
      View maskShareExerciseImage12 = ViewBindings.findChildViewById(rootView, id);
      if (maskShareExerciseImage12 == null) {
        break missingId;
      }

      id = R.id.maskShareExerciseImage13;
      View maskShareExerciseImage13 = ViewBindings.findChildViewById(rootView, id);
      if (maskShareExerciseImage13 == null) {
        break missingId;
      }

      id = R.id.maskShareExerciseImage14;
      View maskShareExerciseImage14 = ViewBindings.findChildViewById(rootView, id);
      if (maskShareExerciseImage14 == null) {
        break missingId;
      }

      id = R.id.maskShareExerciseImage15;
      View maskShareExerciseImage15 = ViewBindings.findChildViewById(rootView, id);
      if (maskShareExerciseImage15 == null) {
        break missingId;
      }

      id = R.id.maskShareExerciseImage16;
      View maskShareExerciseImage16 = ViewBindings.findChildViewById(rootView, id);
      if (maskShareExerciseImage16 == null) {
        break missingId;
      }

      id = R.id.maskShareExerciseImage2;
      View maskShareExerciseImage2 = ViewBindings.findChildViewById(rootView, id);
      if (maskShareExerciseImage2 == null) {
        break missingId;
      }

      id = R.id.maskShareExerciseImage3;
      View maskShareExerciseImage3 = ViewBindings.findChildViewById(rootView, id);
      if (maskShareExerciseImage3 == null) {
        break missingId;
      }

      id = R.id.maskShareExerciseImage4;
      View maskShareExerciseImage4 = ViewBindings.findChildViewById(rootView, id);
      if (maskShareExerciseImage4 == null) {
        break missingId;
      }

      id = R.id.maskShareExerciseImage5;
      View maskShareExerciseImage5 = ViewBindings.findChildViewById(rootView, id);
      if (maskShareExerciseImage5 == null) {
        break missingId;
      }

      id = R.id.maskShareExerciseImage6;
      View maskShareExerciseImage6 = ViewBindings.findChildViewById(rootView, id);
      if (maskShareExerciseImage6 == null) {
        break missingId;
      }

      id = R.id.maskShareExerciseImage7;
      View maskShareExerciseImage7 = ViewBindings.findChildViewById(rootView, id);
      if (maskShareExerciseImage7 == null) {
        break missingId;
      }

      id = R.id.maskShareExerciseImage8;
      View maskShareExerciseImage8 = ViewBindings.findChildViewById(rootView, id);
      if (maskShareExerciseImage8 == null) {
        break missingId;
      }

      id = R.id.maskShareExerciseImage9;
      View maskShareExerciseImage9 = ViewBindings.findChildViewById(rootView, id);
      if (maskShareExerciseImage9 == null) {
        break missingId;
      }

      // Last check; only when it passes does control fall through to the return, so a returned
      // binding has every field non-null.
      id = R.id.textViewShareExerciseTeamName;
      TextView textViewShareExerciseTeamName = ViewBindings.findChildViewById(rootView, id);
      if (textViewShareExerciseTeamName == null) {
        break missingId;
      }

      // The cast happens only here, after all lookups succeed. Arguments must stay in the
      // constructor's parameter order, since most share a type and a swap would compile and
      // silently bind the wrong view.
      return new FragmentShareExerciseImageBinding((RelativeLayout) rootView,
          buttonShareExerciseChangeGalery, buttonShareExerciseChangePhoto, effectImageView,
          iconLeft, iconRight, imageShareExerciseViewUser, imageVertical,
          imageViewShareExerciseImage1, imageViewShareExerciseImage10,
          imageViewShareExerciseImage10Selected, imageViewShareExerciseImage11,
          imageViewShareExerciseImage11Selected, imageViewShareExerciseImage12,
          imageViewShareExerciseImage12Selected, imageViewShareExerciseImage13,
          imageViewShareExerciseImage13Selected, imageViewShareExerciseImage14,
          imageViewShareExerciseImage14Selected, imageViewShareExerciseImage15,
          imageViewShareExerciseImage15Selected, imageViewShareExerciseImage16,
          imageViewShareExerciseImage16Selected, imageViewShareExerciseImage1Selected,
          imageViewShareExerciseImage2, imageViewShareExerciseImage2Selected,
          imageViewShareExerciseImage3, imageViewShareExerciseImage3Selected,
          imageViewShareExerciseImage4, imageViewShareExerciseImage4Selected,
          imageViewShareExerciseImage5, imageViewShareExerciseImage5Selected,
          imageViewShareExerciseImage6, imageViewShareExerciseImage6Selected,
          imageViewShareExerciseImage7, imageViewShareExerciseImage7Selected,
          imageViewShareExerciseImage8, imageViewShareExerciseImage8Selected,
          imageViewShareExerciseImage9, imageViewShareExerciseImage9Selected,
          layoutImagemViewShareExerciseInfo, layoutShareExerciseImage,
          layoutShareExerciseImageToShare, layoutShareExerciseInformation, logoTreinus,
          maskShareExerciseImage1, maskShareExerciseImage10, maskShareExerciseImage11,
          maskShareExerciseImage12, maskShareExerciseImage13, maskShareExerciseImage14,
          maskShareExerciseImage15, maskShareExerciseImage16, maskShareExerciseImage2,
          maskShareExerciseImage3, maskShareExerciseImage4, maskShareExerciseImage5,
          maskShareExerciseImage6, maskShareExerciseImage7, maskShareExerciseImage8,
          maskShareExerciseImage9, textViewShareExerciseTeamName);
    }
    // Reached only through a break, with id set to the failed lookup. Resources.getResourceName
    // returns the full "package:type/entry" form, so a missing iconRight yields a name ending in
    // ":id/iconRight".
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException, an unchecked exception, so callers need no throws clause; no
    // binding is returned, so a caller never holds an instance with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
