/*
 * Renders the send-message form and forwards user actions to a SendMessagePresenter, which
 * performs validation and sending. onCreateView binds the three text fields first, then creates
 * the presenter and lets it apply the fragment arguments through the View callbacks. Only after
 * that does it read the recipient-lock flag. The send button passes the trimmed subject and body
 * to the presenter. The presenter then calls back to mark fields, show a progress dialog or show
 * the outcome.
 */
package com.telvelix.treinus.fragment.Messages.SendMessage;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.telvelix.treinus.GenericActivity;
import com.telvelix.treinus.R;
import com.telvelix.treinus.utils.DialogHelper;

public class SendMessageFragment extends Fragment implements SendMessageContracts.View {

    View fragmentView;

    /**
     * The progress dialog is created on first use and reused for every later showLoading call.
     */
    Dialog dialog;
    EditText editText_send_message_to, editText_send_message_subject, editText_send_message_message;

    /**
     * checkArguments may clear this flag through disableTextFieldTo, which is why the presenter
     * runs before the flag is read below.
     */
    boolean isEnabledTextFieldTo = true;
    SendMessageContracts.Presenter presenter;
    public static int SEND_MESSAGE_RESULT = 1001;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentView = inflater.inflate(R.layout.fragment_send_message, container, false);

        editText_send_message_to = (EditText) fragmentView.findViewById(R.id.editText_send_message_to);
        editText_send_message_subject = (EditText) fragmentView.findViewById(R.id.editText_send_message_subject);
        editText_send_message_message = (EditText) fragmentView.findViewById(R.id.editText_send_message_message);

        // The presenter is created after the fields are bound because checkArguments immediately
        // calls setters that write to them.
        presenter = new SendMessagePresenter(getContext(), this);
        presenter.checkArguments(getArguments());

        ((GenericActivity) getActivity()).setTitle(getString(R.string.send_message));

        Button button_send = (Button) fragmentView.findViewById(R.id.button_send_message_send);
        button_send.setTransformationMethod(null);
        button_send.setText(button_send.getText().toString().toUpperCase());

        button_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming here means whitespace-only input reaches the presenter as an empty
                // string and fails its required-field checks.
                String subject = editText_send_message_subject.getText().toString().trim();
                String body = editText_send_message_message.getText().toString().trim();

                presenter.sendMessage(subject, body);
            }
        });

        if (!isEnabledTextFieldTo) {
            editText_send_message_to.setEnabled(false);
        }

        return fragmentView;
    }

    @Override
    public void setUserNameOnFieldTo(String s) {
        editText_send_message_to.setText(s);
    }

    @Override
    public void setMessage(String s) {
        editText_send_message_message.setText(s);
    }

    @Override
    public void setSubject(String subject) {
        editText_send_message_subject.setText(subject);
    }

    @Override
    public void setErrorFieldSubject() {
        editText_send_message_subject.setError(getString(R.string.required_field));
    }

    @Override
    public void setErrorFieldMessage() {
        editText_send_message_message.setError(getString(R.string.required_field));
    }

    @Override
    public void setErrorFieldTo() {
        editText_send_message_to.setError(getString(R.string.required_field));
    }

    @Override
    public void showSuccessMessage() {

        // On confirmation the hosting GenericActivity gets RESULT_OK and is told to close the
        // fragment, then the dialog is dismissed.
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                ((GenericActivity) getActivity()).setResult(Activity.RESULT_OK);
                ((GenericActivity) getActivity()).closeFragment();
                dialog.dismiss();
            }
        };

        DialogHelper.alertDialog(getActivity(), getString(R.string.message_sent), null, listener);
    }

    @Override
    public void showErrorMessage(String s) {
        DialogHelper.messageDialog(getActivity(), s, null);
    }

    @Override
    public void showLoading() {
        // Lazy creation means one dialog instance is shown and dismissed repeatedly, not a new one
        // per request.
        if (dialog == null)
            dialog = DialogHelper.progressDialog(getActivity());

        dialog.show();
    }

    @Override
    public void hideLoading() {
        // Calling this before any showLoading does nothing, because no dialog exists yet.
        if (dialog != null)
            dialog.dismiss();
    }

    @Override
    public void disableTextFieldTo() {
        // This only has an effect while onCreateView runs, before the flag is checked there.
        isEnabledTextFieldTo = false;
    }
}
