/*
 * Holds typed references to the views of one inflated layout so callers reach them without
 * repeated id lookups. Both inflate overloads build the view tree and pass its root to bind, which
 * checks each required child in turn and builds the holder only when all are found; otherwise it
 * throws naming the first missing id. The root LinearLayout is stored twice, as rootView and as
 * activityChekin, and getRoot hands it out for attaching to a screen.
 */
package com.telvelix.treinus.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvelix.treinus.R;

/**
 * Class responsible to uses fragment_local_exercises.xml and map the id with field
 */
public final class FragmentLocalExercisesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView, because bind passes the root for both constructor parameters, so
     * any change made through one field shows on the other.
     */
    @NonNull
    public final LinearLayout activityChekin;

    @NonNull
    public final ListView listView;

    @NonNull
    public final TextView noAvailableScheduleLocalsString;

    @NonNull
    public final TextView noRegisteredLocalsString;

    private FragmentLocalExercisesBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout activityChekin,
                                          @NonNull ListView listView, @NonNull TextView noAvailableScheduleLocalsString,
                                          @NonNull TextView noRegisteredLocalsString) {
        this.rootView = rootView;
        this.activityChekin = activityChekin;
        this.listView = listView;
        this.noAvailableScheduleLocalsString = noAvailableScheduleLocalsString;
        this.noRegisteredLocalsString = noRegisteredLocalsString;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLocalExercisesBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflated root gets no layout params from a container, and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLocalExercisesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // The parent is passed only so the root's layout params are generated for it; attaching is
        // done by hand below because inflate returns the parent rather than the layout root when
        // it attaches itself, and bind needs the layout root.
        android.view.View root = inflater.inflate(R.layout.fragment_local_exercises, parent, false);
        // attachToParent set to true needs a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLocalExercisesBinding bind(@NonNull android.view.View rootView) {
        int id;
        // Each step stores its id before searching, so a break leaves id naming the first view
        // that was not found, and the code after the block reports that one.
        missingId: {
            // The cast runs before any lookup, so a root that is not a LinearLayout fails with
            // ClassCastException even when children are also missing.
            LinearLayout root = (LinearLayout) rootView;

            id = R.id.listView;
            ListView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.no_available_schedule_locals_string;
            TextView noAvailableScheduleLocalsString = ViewBindings.findChildViewById(rootView, id);
            if (noAvailableScheduleLocalsString == null) {
                break missingId;
            }

            id = R.id.no_registered_locals_string;
            TextView noRegisteredLocalsString = ViewBindings.findChildViewById(rootView, id);
            if (noRegisteredLocalsString == null) {
                break missingId;
            }

            return new FragmentLocalExercisesBinding(root, root, listView, noAvailableScheduleLocalsString,
                    noRegisteredLocalsString);
        }
        // getResourceName gives the full package:type/entry form, for example
        // com.telvelix.treinus:id/listView when the list is absent, and that text is appended to
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
