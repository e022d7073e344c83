/*
 * Gives typed access to a support ticket layout made of a list view and two text views under a
 * LinearLayout root. inflate creates the tree and calls bind, which resolves the three children in
 * order and throws, naming the first one it cannot find. When all three are present the holder is
 * built and getRoot returns the root.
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
 * Class responsible to uses fragment_support_ticket.xml and map the id with field
 */
public final class FragmentSupportTicketBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView listView;

    @NonNull
    public final TextView textView14;

    @NonNull
    public final TextView textView15;

    private FragmentSupportTicketBinding(@NonNull LinearLayout rootView, @NonNull ListView listView,
                                         @NonNull TextView textView14, @NonNull TextView textView15) {
        this.rootView = rootView;
        this.listView = listView;
        this.textView14 = textView14;
        this.textView15 = textView15;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSupportTicketBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attaching turned off.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSupportTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // Inflate is told not to attach so that the view it returns is the layout root bind
        // expects.
        android.view.View root = inflater.inflate(R.layout.fragment_support_ticket, parent, false);
        // attachToParent true needs a non-null parent because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSupportTicketBinding bind(@NonNull android.view.View rootView) {
        int id;
        // Lookups go listView, textView14, textView15; if only textView15 is missing, id ends at
        // R.id.textView15 and that name is reported.
        missingId: {
            id = R.id.listView;
            ListView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.textView14;
            TextView textView14 = ViewBindings.findChildViewById(rootView, id);
            if (textView14 == null) {
                break missingId;
            }

            id = R.id.textView15;
            TextView textView15 = ViewBindings.findChildViewById(rootView, id);
            if (textView15 == null) {
                break missingId;
            }

            // The root is cast last, so a root of the wrong type only surfaces after all three
            // children are found.
            return new FragmentSupportTicketBinding((LinearLayout) rootView, listView, textView14,
                    textView15);
        }
        // Turns the leftover id into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
