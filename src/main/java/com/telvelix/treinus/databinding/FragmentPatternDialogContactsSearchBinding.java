/*
 * Gives typed access to a contact search dialog layout: its root, a contacts list and a custom
 * edit text for the search term. inflate builds the tree and passes it to bind, which finds the
 * list and the edit text in turn and builds the holder only if both exist. The root LinearLayout
 * fills two fields, rootView and activityNewUserTreinus, and getRoot returns it.
 */
package com.telvelix.treinus.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvelix.treinus.R;
import com.telvelix.treinus.utils.View.CustomEditText;

/**
 * Class responsible to uses fragment_pattern_dialog_contacts_search.xml and map the id with field
 */
public final class FragmentPatternDialogContactsSearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView, since bind passes the cast root for both parameters.
     */
    @NonNull
    public final LinearLayout activityNewUserTreinus;

    @NonNull
    public final RecyclerView recyclerViewContacts;

    /**
     * Looked up as the project's own CustomEditText type, so the view under search_new_contact
     * must be that class for the assignment to hold.
     */
    @NonNull
    public final CustomEditText searchNewContact;

    private FragmentPatternDialogContactsSearchBinding(@NonNull LinearLayout rootView,
                                                       @NonNull LinearLayout activityNewUserTreinus,
                                                       @NonNull RecyclerView recyclerViewContacts, @NonNull CustomEditText searchNewContact) {
        this.rootView = rootView;
        this.activityNewUserTreinus = activityNewUserTreinus;
        this.recyclerViewContacts = recyclerViewContacts;
        this.searchNewContact = searchNewContact;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPatternDialogContactsSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPatternDialogContactsSearchBinding inflate(@NonNull LayoutInflater inflater,
                                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false keeps the returned view equal to the layout root that
        // bind needs; the manual addView below does the attaching.
        android.view.View root = inflater.inflate(R.layout.fragment_pattern_dialog_contacts_search, parent, false);
        // When true, parent must not be null, as addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPatternDialogContactsSearchBinding bind(@NonNull android.view.View rootView) {
        int id;
        missingId: {
            // The root is cast before either lookup, so a root of the wrong type throws
            // ClassCastException before any missing child is reported.
            LinearLayout root = (LinearLayout) rootView;

            id = R.id.recycler_view_contacts;
            RecyclerView recyclerViewContacts = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewContacts == null) {
                break missingId;
            }

            id = R.id.search_new_contact;
            CustomEditText searchNewContact = ViewBindings.findChildViewById(rootView, id);
            if (searchNewContact == null) {
                break missingId;
            }

            // root is passed twice because the layout root fills both the private rootView and the
            // public activityNewUserTreinus field.
            return new FragmentPatternDialogContactsSearchBinding(root, root, recyclerViewContacts,
                    searchNewContact);
        }
        // Turns the id left by the failing lookup into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
