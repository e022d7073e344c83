/*
 * Binds the pattern_item_support_ticket layout, a LinearLayout holding a description text, an
 * image and a title text, to typed fields. Callers inflate through either inflate overload or bind
 * a root they already have. In both cases bind performs the ID lookups and either returns a
 * complete holder or throws an exception that names the first missing view.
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

/**
 * Read-only holder: the root and the three child references are fixed at construction.
 */
public final class PatternItemSupportTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descriptionSupportTicket;

  @NonNull
  public final ImageView imgSupportTicket;

  @NonNull
  public final TextView titleSupportTicket;

  /**
   * Private, with bind as the sole caller, so no field can be null.
   */
  private PatternItemSupportTicketBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descriptionSupportTicket, @NonNull ImageView imgSupportTicket,
      @NonNull TextView titleSupportTicket) {
    this.rootView = rootView;
    this.descriptionSupportTicket = descriptionSupportTicket;
    this.imgSupportTicket = imgSupportTicket;
    this.titleSupportTicket = titleSupportTicket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatternItemSupportTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatternItemSupportTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params; false makes the inflater return the new
    // root rather than attach it.
    View root = inflater.inflate(R.layout.pattern_item_support_ticket, parent, false);
    if (attachToParent) {
      // Attaches manually when asked; a null parent with a true flag throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatternItemSupportTicketBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order (description, image, title), and that order decides which ID
    // the error reports when several are missing.
    missingId: {
      id = R.id.description_support_ticket;
      TextView descriptionSupportTicket = ViewBindings.findChildViewById(rootView, id);
      if (descriptionSupportTicket == null) {
        break missingId;
      }

      id = R.id.img_support_ticket;
      ImageView imgSupportTicket = ViewBindings.findChildViewById(rootView, id);
      if (imgSupportTicket == null) {
        break missingId;
      }

      // Last check; once it passes, every required child is known to be non-null.
      id = R.id.title_support_ticket;
      TextView titleSupportTicket = ViewBindings.findChildViewById(rootView, id);
      if (titleSupportTicket == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new PatternItemSupportTicketBinding((LinearLayout) rootView,
          descriptionSupportTicket, imgSupportTicket, titleSupportTicket);
    }
    // id still holds the failed lookup's ID, which getResourceName renders as a full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
