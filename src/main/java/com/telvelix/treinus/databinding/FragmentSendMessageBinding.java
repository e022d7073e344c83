/*
 * Exposes the views of a message-composing layout: a send button, three custom edit texts for
 * recipient, subject and body, an inner layout and a scroll view. inflate creates the tree and
 * passes its root to bind, which resolves the six children in a fixed order and throws, naming the
 * first absent one, if any lookup fails. Only after all six are found is the holder built around
 * the root LinearLayout that getRoot returns.
 */
package com.telvelix.treinus.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvelix.treinus.R;
import com.telvelix.treinus.utils.View.CustomEditText;

/**
 * Class responsible to uses fragment_send_message.xml and map the id with field
 */
public final class FragmentSendMessageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button buttonSendMessageSend;

    /**
     * The three edit texts are the project's CustomEditText class, so each view under these ids
     * must be of that type for bind's assignments to work.
     */
    @NonNull
    public final CustomEditText editTextSendMessageMessage;

    @NonNull
    public final CustomEditText editTextSendMessageSubject;

    @NonNull
    public final CustomEditText editTextSendMessageTo;

    @NonNull
    public final LinearLayout layoutSendMessage;

    /**
     * Found by id like the other children, separate from the root.
     */
    @NonNull
    public final ScrollView scrollView4;

    private FragmentSendMessageBinding(@NonNull LinearLayout rootView, @NonNull Button buttonSendMessageSend,
                                       @NonNull CustomEditText editTextSendMessageMessage,
                                       @NonNull CustomEditText editTextSendMessageSubject,
                                       @NonNull CustomEditText editTextSendMessageTo,
                                       @NonNull LinearLayout layoutSendMessage, @NonNull ScrollView scrollView4) {
        this.rootView = rootView;
        this.buttonSendMessageSend = buttonSendMessageSend;
        this.editTextSendMessageMessage = editTextSendMessageMessage;
        this.editTextSendMessageSubject = editTextSendMessageSubject;
        this.editTextSendMessageTo = editTextSendMessageTo;
        this.layoutSendMessage = layoutSendMessage;
        this.scrollView4 = scrollView4;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSendMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a container, leaving the root detached and without parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSendMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // The parent only supplies layout params; attaching is kept out of inflate so the returned
        // view stays the layout root.
        android.view.View root = inflater.inflate(R.layout.fragment_send_message, parent, false);
        // If true, parent must be non-null since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSendMessageBinding bind(@NonNull android.view.View rootView) {
        int id;
        // The six lookups run in order: button, message, subject, recipient, inner layout, scroll
        // view. With the button and message present but the subject missing, id stays at
        // R.id.editText_send_message_subject and the last three lookups are skipped.
        missingId: {
            id = R.id.button_send_message_send;
            // findChildViewById returns null when no descendant has the id, which is what each
            // check below relies on.
            Button buttonSendMessageSend = ViewBindings.findChildViewById(rootView, id);
            if (buttonSendMessageSend == null) {
                break missingId;
            }

            id = R.id.editText_send_message_message;
            CustomEditText editTextSendMessageMessage = ViewBindings.findChildViewById(rootView, id);
            if (editTextSendMessageMessage == null) {
                break missingId;
            }

            id = R.id.editText_send_message_subject;
            CustomEditText editTextSendMessageSubject = ViewBindings.findChildViewById(rootView, id);
            if (editTextSendMessageSubject == null) {
                break missingId;
            }

            id = R.id.editText_send_message_to;
            CustomEditText editTextSendMessageTo = ViewBindings.findChildViewById(rootView, id);
            if (editTextSendMessageTo == null) {
                break missingId;
            }

            id = R.id.layout_send_message;
            LinearLayout layoutSendMessage = ViewBindings.findChildViewById(rootView, id);
            if (layoutSendMessage == null) {
                break missingId;
            }

            id = R.id.scrollView4;
            ScrollView scrollView4 = ViewBindings.findChildViewById(rootView, id);
            if (scrollView4 == null) {
                break missingId;
            }

            // The root is cast only here, after every child exists, so a missing child is reported
            // before a wrong root type can cause ClassCastException.
            return new FragmentSendMessageBinding((LinearLayout) rootView, buttonSendMessageSend,
                    editTextSendMessageMessage, editTextSendMessageSubject, editTextSendMessageTo,
                    layoutSendMessage, scrollView4);
        }
        // Resolves the id of the failed step into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
