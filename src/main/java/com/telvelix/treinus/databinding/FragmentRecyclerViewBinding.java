/*
 * Binds a layout whose root is a SwipeRefreshLayout wrapping a single RecyclerView. inflate
 * creates the tree and calls bind, which looks up only the list as a child; the refresh container
 * is the root itself, stored both as rootView and as swipeContainer. getRoot returns the root with
 * its SwipeRefreshLayout type.
 */
package com.telvelix.treinus.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvelix.treinus.R;

/**
 * Class responsible to uses fragment_recycler_view.xml and map the id with field
 */
public final class FragmentRecyclerViewBinding implements ViewBinding {
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Same object as rootView, because bind casts the root once for each parameter.
     */
    @NonNull
    public final SwipeRefreshLayout swipeContainer;

    private FragmentRecyclerViewBinding(@NonNull SwipeRefreshLayout rootView,
                                        @NonNull RecyclerView recyclerView,
                                        @NonNull SwipeRefreshLayout swipeContainer) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.swipeContainer = swipeContainer;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // Inflation does not attach, so the returned view is the SwipeRefreshLayout root that bind
        // casts.
        android.view.View root = inflater.inflate(R.layout.fragment_recycler_view, parent, false);
        // A null parent with attachToParent true would make this addView call throw.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRecyclerViewBinding bind(@NonNull android.view.View rootView) {
        int id;
        missingId: {
            // recycler_view is the only id searched; if it is absent, id keeps this value for the
            // error message.
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The container is the root, not a child, so it is obtained by casting instead of by a
            // lookup; a root of another type throws ClassCastException here.
            SwipeRefreshLayout swipeContainer = (SwipeRefreshLayout) rootView;

            return new FragmentRecyclerViewBinding((SwipeRefreshLayout) rootView, recyclerView,
                    swipeContainer);
        }
        // Converts the only possible missing id into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
