/*
 * Connects a navigation drawer layout to named fields for its profile picture, profile areas,
 * navigation list, progress bar and two profile text views. inflate produces the tree and forwards
 * the root to bind, which resolves seven children one after another and fails fast on the first
 * absent one. The holder is only constructed once every lookup has returned a view, so callers can
 * rely on all fields being non-null, and getRoot gives back the LinearLayout root.
 */
package com.telvelix.treinus.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvelix.treinus.R;

/**
 * Class responsible to uses fragment_navigation_drawer.xml and map the id with field
 */
public final class FragmentNavigationDrawerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imagePerfil;

    @NonNull
    public final RelativeLayout layoutNavigationPerfil;

    @NonNull
    public final LinearLayout layoutPerfil;

    @NonNull
    public final ListView listNavigation;

    /**
     * Found by the id progressBar2 like every other child; its visibility is left entirely to the
     * caller.
     */
    @NonNull
    public final ProgressBar progressBar2;

    @NonNull
    public final TextView textEditPerfil;

    @NonNull
    public final TextView textNamePerfil;

    private FragmentNavigationDrawerBinding(@NonNull LinearLayout rootView, @NonNull ImageView imagePerfil,
                                            @NonNull RelativeLayout layoutNavigationPerfil, @NonNull LinearLayout layoutPerfil,
                                            @NonNull ListView listNavigation, @NonNull ProgressBar progressBar2,
                                            @NonNull TextView textEditPerfil, @NonNull TextView textNamePerfil) {
        this.rootView = rootView;
        this.imagePerfil = imagePerfil;
        this.layoutNavigationPerfil = layoutNavigationPerfil;
        this.layoutPerfil = layoutPerfil;
        this.listNavigation = listNavigation;
        this.progressBar2 = progressBar2;
        this.textEditPerfil = textEditPerfil;
        this.textNamePerfil = textNamePerfil;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating without a container and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here keeps the return value equal to the drawer's own root, which bind
        // requires; attaching, when asked for, is done on the next line.
        android.view.View root = inflater.inflate(R.layout.fragment_navigation_drawer, parent, false);
        // Requires a non-null parent when true, since parent.addView is called unguarded.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNavigationDrawerBinding bind(@NonNull android.view.View rootView) {
        int id;
        // Lookups run in the listed order and the first null breaks out. For example, if
        // image_perfil is found but layout_navigation_perfil is not, id is left at
        // R.id.layout_navigation_perfil, the remaining five lookups never run, and that name ends
        // up in the exception.
        missingId: {
            id = R.id.image_perfil;
            ImageView imagePerfil = ViewBindings.findChildViewById(rootView, id);
            if (imagePerfil == null) {
                break missingId;
            }

            id = R.id.layout_navigation_perfil;
            // findChildViewById searches the root's descendants and returns null when no view with
            // the id exists, which is why every result is null-checked.
            RelativeLayout layoutNavigationPerfil = ViewBindings.findChildViewById(rootView, id);
            if (layoutNavigationPerfil == null) {
                break missingId;
            }

            id = R.id.layout_perfil;
            LinearLayout layoutPerfil = ViewBindings.findChildViewById(rootView, id);
            if (layoutPerfil == null) {
                break missingId;
            }

            id = R.id.list_navigation;
            ListView listNavigation = ViewBindings.findChildViewById(rootView, id);
            if (listNavigation == null) {
                break missingId;
            }

            id = R.id.progressBar2;
            ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
            if (progressBar2 == null) {
                break missingId;
            }

            id = R.id.text_edit_perfil;
            TextView textEditPerfil = ViewBindings.findChildViewById(rootView, id);
            if (textEditPerfil == null) {
                break missingId;
            }

            id = R.id.text_name_perfil;
            TextView textNamePerfil = ViewBindings.findChildViewById(rootView, id);
            if (textNamePerfil == null) {
                break missingId;
            }

            // The cast to LinearLayout is done last, so it is only reached after all seven
            // children exist; a root of another type then raises ClassCastException.
            return new FragmentNavigationDrawerBinding((LinearLayout) rootView, imagePerfil,
                    layoutNavigationPerfil, layoutPerfil, listNavigation, progressBar2, textEditPerfil,
                    textNamePerfil);
        }
        // Produces the readable name of the id left over from the failed step, in
        // package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
