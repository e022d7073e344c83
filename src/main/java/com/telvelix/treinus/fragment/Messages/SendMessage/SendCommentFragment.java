/*
 * Shows a form for sending a comment about a feedback exercise to an athlete. Both are taken from
 * serialized fragment arguments. onCreateView pre-fills the shared send object and the subject and
 * recipient fields. The send button then runs sendMessage, which validates the fields and posts
 * the object through an asynchronous Webservice. onPostExecute shows the result and, on status
 * 204, marks the exercise as commented. The sendingMessage flag blocks repeated taps while a send
 * is validating or in flight.
 */
package com.telvelix.treinus.fragment.Messages.SendMessage;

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
import com.telvelix.treinus.fragment.FeedBack.Model.FeedbackAthlete;
import com.telvelix.treinus.fragment.FeedBack.Model.FeedbackExercise;
import com.telvelix.treinus.objects.ErrorMessage;
import com.telvelix.treinus.objects.FeedBackFilterSingleton;
import com.telvelix.treinus.objects.SendCommentSend;
import com.telvelix.treinus.utils.DialogHelper;
import com.telvelix.treinus.utils.LoginSettings;
import com.telvelix.treinus.utils.SystemSettings;
import com.telvelix.treinus.utils.WSResponse;
import com.telvelix.treinus.utils.Webservice;

import java.util.HashMap;

public class SendCommentFragment extends Fragment {

    /**
     * These are the argument keys: a serialized FeedbackExercise and a serialized FeedbackAthlete.
     */
    private final String EXTRAS_EXERCISE = "extra_exercise";
    private final String EXTRAS_ATHLETE = "extra_athlete";

    EditText editText_send_message_to, editText_send_message_subject, editText_send_message_message;
    View fragmentView;

    /**
     * disableTextFieldTo runs unconditionally in onCreateView before this flag is read, so the
     * recipient field always ends up disabled.
     */
    boolean isEnabledTextFieldTo = true;
    /**
     * This maps recipient name to id. Adding a name that is already present replaces its id, and
     * iteration order is the HashMap's, not insertion order.
     */
    HashMap<String, Integer> toUsers = new HashMap<>();
    private Button button_send;
    /**
     * The flag is true from the tap until validation fails or the web call returns. Every exit
     * path of sendMessage, and its callback, sets it back to false.
     */
    private Boolean sendingMessage;
    private FeedBackFilterSingleton filterSingleton;

    private FeedbackExercise feedbackExercise;

    /**
     * This object is filled in stages: the exercise and athlete fields in onCreateView, then the
     * subject and body in sendMessage just before posting.
     */
    public SendCommentSend send = new SendCommentSend();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentView = inflater.inflate(R.layout.fragment_send_message, container, false);

        editText_send_message_to = (EditText) fragmentView.findViewById(R.id.editText_send_message_to);
        editText_send_message_subject = (EditText) fragmentView.findViewById(R.id.editText_send_message_subject);
        editText_send_message_message = (EditText) fragmentView.findViewById(R.id.editText_send_message_message);

        filterSingleton = FeedBackFilterSingleton.getFilterInstance();

        ((GenericActivity) getActivity()).setTitle(getString(R.string.send_comment));
        disableTextFieldTo();

        if (getArguments() != null) {
            if (getArguments().containsKey(EXTRAS_EXERCISE)) {

                // The exercise supplies the default subject (a fixed prefix plus its title) along
                // with the exercise type and id to send.
                feedbackExercise = (FeedbackExercise) (getArguments().getSerializable(EXTRAS_EXERCISE));
                send.setSubject("Comentário do " + feedbackExercise.getTitle());
                send.setExerciseType(feedbackExercise.getExerciseType());
                send.setIdExercise(feedbackExercise.getIdExercise());
            }
        }

        if (getArguments() != null) {
            if (getArguments().containsKey(EXTRAS_ATHLETE)) {
                // The athlete becomes the single recipient in toUsers and is also stored as the
                // athlete id on the request.
                FeedbackAthlete feedbackAthlete = (FeedbackAthlete) (getArguments().getSerializable(EXTRAS_ATHLETE));

                addToUsers(feedbackAthlete.getName(), feedbackAthlete.getIdAthlete());
                send.setIdAthlete(feedbackAthlete.getIdAthlete());
            }
        }

        // The subject field shows whatever subject the send object holds after the arguments are
        // applied.
        editText_send_message_subject.setText(send.getSubject());

        button_send = (Button) fragmentView.findViewById(R.id.button_send_message_send);
        // Removing the transformation method drops any automatic caps styling. The next line
        // uppercases the label text itself.
        button_send.setTransformationMethod(null);
        button_send.setText(button_send.getText().toString().toUpperCase());

        sendingMessage = false;

        // The check-and-set on sendingMessage makes a second tap a no-op until the current attempt
        // finishes.
        button_send.setOnClickListener(v -> {
            if (!sendingMessage) {
                sendingMessage = true;
                sendMessage();
            }
        });
        if (!isEnabledTextFieldTo) {
            editText_send_message_to.setEnabled(false);
        }
        setUserNameOnFieldTo();

        return fragmentView;
    }

    /**
     * Reads the trimmed subject and body, validates them, then posts the send object. The subject
     * and body checks return early with a dialog. A missing recipient is only flagged and stops
     * the send later.
     */
    private void sendMessage() {

        String subject = editText_send_message_subject.getText().toString().trim();
        String body = editText_send_message_message.getText().toString().trim();

        boolean validInputs = true;

        // Recipients validation
        if (toUsers.size() <= 0) {
            // There is no return here, so the subject and body checks still run and can show their
            // dialog before the later return.
            editText_send_message_to.setError(getString(R.string.required_field));
            validInputs = false;
            sendingMessage = false;
        }

        // An empty subject stops validation at once, so the body is not checked and the user sees
        // one dialog at a time.
        if (SystemSettings.isStringEmptyOrNull(subject)) {
            editText_send_message_subject.setError(getString(R.string.required_field));
            DialogHelper.messageDialog(getActivity(), getString(R.string.missing_subject), null);
            sendingMessage = false;
            return;
        }
        if (SystemSettings.isStringEmptyOrNull(body)) {
            editText_send_message_message.setError(getString(R.string.required_field));
            DialogHelper.messageDialog(getActivity(), getString(R.string.missing_message), null);
            sendingMessage = false;
            return;
        }

        // This is reached only when recipients are missing, and sendingMessage was already reset
        // in that branch.
        if (!validInputs)
            return;

        // Create the data object to be sent to the API
        LoginSettings loginSettings = new LoginSettings(getActivity());
        // The field contents replace the pre-filled subject, so user edits to the default subject
        // are what gets sent.
        send.setSubject(subject);
        send.setBody(body);

        // Webservice instantiation
        new Webservice(loginSettings.getApiUrl("app/feedback/comment"), send, getActivity(), 1, loginSettings.getSelectedLogin().getToken(), true) {
            @Override
            protected void onPostExecute(WSResponse response) {
                // The base handling runs before this fragment inspects the response.
                super.onPostExecute(response);
                if (response != null) {
                    showSendMessageResult(response);
                    // The exercise is marked as commented only when the server answers 204.
                    // It records the text still in the message field at that moment.
                    if (response.getStatus_code() == 204) {
                        // This path needs the exercise argument, because feedbackExercise is only
                        // assigned when EXTRAS_EXERCISE was present.
                        feedbackExercise.setHasTeamCommented(true);
                        feedbackExercise.setHasTeamVerified(true);
                        feedbackExercise.setLastTeamComment(editText_send_message_message.getText().toString());
                    }

                } else {
                    // A null response means no reply could be read, so a generic unexpected-error
                    // dialog is shown.
                    DialogHelper.messageDialog(SendCommentFragment.this.getActivity(), SendCommentFragment.this.getString(R.string.erro_inesperado), null);

                }
                // The button is re-armed after any response, whether success, error or null.
                sendingMessage = false;
            }
        }.execute();

    }

    /**
     * Status 204 counts as success. Any other code, for example 200 or 400, is treated as an
     * error. The error dialog uses the server's ErrorMessage text when the body parses, and a
     * generic message otherwise.
     */
    private void showSendMessageResult(WSResponse response) {
        String msg = "";

        if (response.getStatus_code() == 204) {

            DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Confirming the success dialog pops this fragment off the back stack before
                    // dismissing the dialog.
                    getActivity().getSupportFragmentManager().popBackStack();
                    dialog.dismiss();
                }
            };

            DialogHelper.alertDialog(getActivity(), getString(R.string.message_sent), null, listener);

        } else {

            // Only a non-empty body is parsed. A null or empty body, or one that parses to null,
            // falls through to the generic message.
            if (response.getResponse() != null && !response.getResponse().isEmpty()) {
                ErrorMessage errorMessage = (ErrorMessage) Webservice.parser(response.getResponse(), ErrorMessage.class);

                if (errorMessage != null) {
                    msg = errorMessage.getMessage();

                    DialogHelper.messageDialog(getActivity(), msg, null);
                    return;
                }
            }

            msg = getString(R.string.erro_inesperado);
            DialogHelper.messageDialog(getActivity(), msg, null);
        }
    }

    /**
     * Joins recipient names with commas and no spaces. For example, keys x and y give "x,y" or
     * "y,x" depending on HashMap order. The field is left untouched when there are no recipients.
     */
    private void setUserNameOnFieldTo() {
        if (toUsers.size() > 0) {
            // This local variable is a fresh lookup of the same view as the field and shadows it.
            EditText editText_send_message_to = (EditText) fragmentView.findViewById(R.id.editText_send_message_to);
            String textName = "";

            for (String user : toUsers.keySet()) {
                if (textName.isEmpty())
                    textName = user;
                else
                    textName += "," + user;
            }
            editText_send_message_to.setText(textName);
        }
    }

    /**
     * This must be called before the check near the end of onCreateView to have any effect on the
     * field.
     */
    public void disableTextFieldTo() {
        isEnabledTextFieldTo = false;
    }

    /**
     * A name that is already present gets its id replaced rather than a second entry.
     */
    public void addToUsers(String name, Integer id) {
        toUsers.put(name, id);
    }
}
