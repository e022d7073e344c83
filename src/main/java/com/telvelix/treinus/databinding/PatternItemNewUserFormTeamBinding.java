/*
 * Holds typed references to the button and the two text views of the
 * pattern_item_new_user_form_team layout, whose root is a LinearLayout. Both inflate overloads
 * funnel into bind. Bind resolves the three children by ID and returns the holder only when all
 * three are present; otherwise it throws, naming the missing ID.
 */
package com.telvelix.treinus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvelix.treinus.R;

public final class PatternItemNewUserFormTeamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button newUserButtonForm;

  @NonNull
  public final TextView newUserFormDescription;

  @NonNull
  public final TextView newUserFormTitle;

  /**
   * Reached only through bind, after every view has been found.
   */
  private PatternItemNewUserFormTeamBinding(@NonNull LinearLayout rootView,
      @NonNull Button newUserButtonForm, @NonNull TextView newUserFormDescription,
      @NonNull TextView newUserFormTitle) {
    this.rootView = rootView;
    this.newUserButtonForm = newUserButtonForm;
    this.newUserFormDescription = newUserFormDescription;
    this.newUserFormTitle = newUserFormTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment.
   */
  @NonNull
  public static PatternItemNewUserFormTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatternItemNewUserFormTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields the layout root with params suited to that
    // parent. Bind needs that root, not the parent.
    View root = inflater.inflate(R.layout.pattern_item_new_user_form_team, parent, false);
    // A true flag with a null parent fails here, so callers that want attachment must supply a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatternItemNewUserFormTeamBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the throw below. Because id keeps the last attempted ID, the
    // error names exactly the view that was absent.
    missingId: {
      id = R.id.new_user_button_form;
      Button newUserButtonForm = ViewBindings.findChildViewById(rootView, id);
      if (newUserButtonForm == null) {
        break missingId;
      }

      id = R.id.new_user_Form_description;
      TextView newUserFormDescription = ViewBindings.findChildViewById(rootView, id);
      if (newUserFormDescription == null) {
        break missingId;
      }

      id = R.id.new_user_Form_title;
      TextView newUserFormTitle = ViewBindings.findChildViewById(rootView, id);
      if (newUserFormTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new PatternItemNewUserFormTeamBinding((LinearLayout) rootView, newUserButtonForm,
          newUserFormDescription, newUserFormTitle);
    }
    // Converts the numeric ID to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
