/*
 * Binds a settings layout holding a logo image and three text views for version details. inflate
 * builds the tree and hands the root to bind, which finds the four children one after another,
 * stopping at the first missing one and throwing with its resource name. When all are found the
 * holder wraps the root LinearLayout, which getRoot returns.
 */
package com.telvelix.treinus.databinding;

import android.view.LayoutInflater;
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
 * Class responsible to uses fragment_settings.xml and map the id with field
 */
public final class FragmentSettingsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView logoLabel;

    @NonNull
    public final TextView versionAppDateText;

    @NonNull
    public final TextView versionAppText;

    @NonNull
    public final TextView versionAppTimeText;

    private FragmentSettingsBinding(@NonNull LinearLayout rootView, @NonNull ImageView logoLabel,
                                    @NonNull TextView versionAppDateText, @NonNull TextView versionAppText,
                                    @NonNull TextView versionAppTimeText) {
        this.rootView = rootView;
        this.logoLabel = logoLabel;
        this.versionAppDateText = versionAppDateText;
        this.versionAppText = versionAppText;
        this.versionAppTimeText = versionAppTimeText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching, so the root is created without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Passing false keeps the returned view equal to the layout root; attaching is done
        // separately below.
        android.view.View root = inflater.inflate(R.layout.fragment_settings, parent, false);
        // A null parent combined with attachToParent true makes this addView call throw.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSettingsBinding bind(@NonNull android.view.View rootView) {
        int id;
        // id is set before each search so that leaving the block early keeps the id of the child
        // that was not found.
        missingId: {
            id = R.id.logoLabel;
            // The lookup returns null if no descendant has this id, which triggers the break.
            ImageView logoLabel = ViewBindings.findChildViewById(rootView, id);
            if (logoLabel == null) {
                break missingId;
            }

            id = R.id.version_app_date_text;
            TextView versionAppDateText = ViewBindings.findChildViewById(rootView, id);
            if (versionAppDateText == null) {
                break missingId;
            }

            id = R.id.version_app_text;
            TextView versionAppText = ViewBindings.findChildViewById(rootView, id);
            if (versionAppText == null) {
                break missingId;
            }

            id = R.id.version_app_time_text;
            TextView versionAppTimeText = ViewBindings.findChildViewById(rootView, id);
            if (versionAppTimeText == null) {
                break missingId;
            }

            // The cast to LinearLayout comes after all four lookups, so a missing child is
            // reported first and a root of another type then raises ClassCastException.
            return new FragmentSettingsBinding((LinearLayout) rootView, logoLabel, versionAppDateText,
                    versionAppText, versionAppTimeText);
        }
        // Produces a message such as one ending in id/version_app_text when that text view is the
        // first missing child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
