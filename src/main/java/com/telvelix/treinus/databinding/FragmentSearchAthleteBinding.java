/*
 * Maps an athlete search layout onto fields for its text input, the layout holding the search
 * button, the search layout and the root. inflate inflates the tree and forwards it to bind, which
 * finds the three children in order and throws naming the first missing one. The root LinearLayout
 * serves as both rootView and searchAthlete, and getRoot exposes it.
 */
package com.telvelix.treinus.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvelix.treinus.R;

/**
 * Class responsible to uses fragment_search_athlete.xml and map the id with field
 */
public final class FragmentSearchAthleteBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText editTextSearchAthlete;

    @NonNull
    public final LinearLayout layoutBtnSearchAthlete;

    @NonNull
    public final LinearLayout layoutSearchAthlete;

    /**
     * Same object as rootView; bind casts the root once for each of the two parameters.
     */
    @NonNull
    public final LinearLayout searchAthlete;

    private FragmentSearchAthleteBinding(@NonNull LinearLayout rootView, @NonNull EditText editTextSearchAthlete,
                                         @NonNull LinearLayout layoutBtnSearchAthlete, @NonNull LinearLayout layoutSearchAthlete,
                                         @NonNull LinearLayout searchAthlete) {
        this.rootView = rootView;
        this.editTextSearchAthlete = editTextSearchAthlete;
        this.layoutBtnSearchAthlete = layoutBtnSearchAthlete;
        this.layoutSearchAthlete = layoutSearchAthlete;
        this.searchAthlete = searchAthlete;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSearchAthleteBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root has no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSearchAthleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // With false passed, inflate returns the layout root itself, which is what bind must
        // receive.
        android.view.View root = inflater.inflate(R.layout.fragment_search_athlete, parent, false);
        // attachToParent true demands a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSearchAthleteBinding bind(@NonNull android.view.View rootView) {
        int id;
        // Each step assigns id before its lookup, so after a break id names the child that was
        // missing, for example R.id.layout_search_athlete if the first two were found and it was
        // not.
        missingId: {
            id = R.id.editText_searchAthlete;
            EditText editTextSearchAthlete = ViewBindings.findChildViewById(rootView, id);
            if (editTextSearchAthlete == null) {
                break missingId;
            }

            id = R.id.layout_btn_search_athlete;
            LinearLayout layoutBtnSearchAthlete = ViewBindings.findChildViewById(rootView, id);
            if (layoutBtnSearchAthlete == null) {
                break missingId;
            }

            id = R.id.layout_search_athlete;
            LinearLayout layoutSearchAthlete = ViewBindings.findChildViewById(rootView, id);
            if (layoutSearchAthlete == null) {
                break missingId;
            }

            // The searchAthlete field takes the root rather than a looked-up child, so a root that
            // is not a LinearLayout throws ClassCastException here, after the three lookups.
            LinearLayout searchAthlete = (LinearLayout) rootView;

            return new FragmentSearchAthleteBinding((LinearLayout) rootView, editTextSearchAthlete,
                    layoutBtnSearchAthlete, layoutSearchAthlete, searchAthlete);
        }
        // Builds the message from the full resource name of the id recorded by the failed step.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
