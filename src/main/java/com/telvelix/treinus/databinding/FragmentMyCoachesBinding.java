/*
 * Wraps an inflated coaches layout in an object whose fields point at its text views and coach
 * list. inflate creates the tree and calls bind, which looks up the three children in a fixed
 * order, stopping at the first one it cannot find and throwing with that id's resource name. Only
 * when every lookup succeeds is the root cast and the holder built, and getRoot returns that root
 * to the caller.
 */
package com.telvelix.treinus.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvelix.treinus.R;

/**
 * Class responsible to uses fragment_my_coaches.xml and map the id with field
 */
public final class FragmentMyCoachesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView noLinkedCoachDescription;

    @NonNull
    public final TextView noLinkedCoachTitle;

    @NonNull
    public final RecyclerView recyclerViewMyCoaches;

    private FragmentMyCoachesBinding(@NonNull LinearLayout rootView,
                                     @NonNull TextView noLinkedCoachDescription, @NonNull TextView noLinkedCoachTitle,
                                     @NonNull RecyclerView recyclerViewMyCoaches) {
        this.rootView = rootView;
        this.noLinkedCoachDescription = noLinkedCoachDescription;
        this.noLinkedCoachTitle = noLinkedCoachTitle;
        this.recyclerViewMyCoaches = recyclerViewMyCoaches;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyCoachesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no container, so the root gets no parent layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyCoachesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Inflation never attaches by itself here, so the returned view is always the layout root
        // that bind expects, not the parent.
        android.view.View root = inflater.inflate(R.layout.fragment_my_coaches, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyCoachesBinding bind(@NonNull android.view.View rootView) {
        int id;
        // The labelled block lets any failed lookup jump straight to the error path with id still
        // holding the id that was being searched for.
        missingId: {
            id = R.id.no_linked_coach_description;
            TextView noLinkedCoachDescription = ViewBindings.findChildViewById(rootView, id);
            if (noLinkedCoachDescription == null) {
                break missingId;
            }

            id = R.id.no_linked_coach_title;
            TextView noLinkedCoachTitle = ViewBindings.findChildViewById(rootView, id);
            if (noLinkedCoachTitle == null) {
                break missingId;
            }

            id = R.id.recycler_view_my_coaches;
            RecyclerView recyclerViewMyCoaches = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewMyCoaches == null) {
                break missingId;
            }

            // The root is cast only after all three children are found, so a missing child is
            // reported before a root of the wrong type could raise ClassCastException.
            return new FragmentMyCoachesBinding((LinearLayout) rootView, noLinkedCoachDescription,
                    noLinkedCoachTitle, recyclerViewMyCoaches);
        }
        // The numeric id is turned into its resource name so the message says which view is
        // missing instead of giving a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
