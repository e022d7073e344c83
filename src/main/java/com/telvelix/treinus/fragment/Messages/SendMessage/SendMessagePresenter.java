/*
 * Holds the recipient map and the send logic for the send-message screen. checkArguments reads
 * fixed string keys from the fragment arguments to lock the recipient field, load or add
 * recipients, and pre-fill the subject and message. sendMessage validates all three inputs, builds
 * a SendMessageSend from the recipient ids, and passes it with the app/messages URL and login
 * token to a SendMessageInteractor. The interactor's callbacks are mapped onto view dialogs and
 * the loading state.
 */
package com.telvelix.treinus.fragment.Messages.SendMessage;

import android.content.Context;
import android.os.Bundle;

import com.telvelix.treinus.R;
import com.telvelix.treinus.objects.SendMessageSend;
import com.telvelix.treinus.utils.LoginSettings;
import com.telvelix.treinus.utils.SystemSettings;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

public class SendMessagePresenter implements SendMessageContracts.Presenter , SendMessageContracts.InteractorOutput {

    SendMessageContracts.View view;
    SendMessageContracts.InteractorInput interactor;

    Context context;

    /**
     * This maps recipient name to id. checkArguments may replace the whole map with the one passed
     * in the arguments.
     */
    HashMap<String, Integer> toUsers = new HashMap<>();

    public SendMessagePresenter(Context context, SendMessageContracts.View view) {
        this.view = view;
        this.context = context;
        this.interactor = new SendMessageInteractor(this);
    }

    @Override
    public void checkArguments(Bundle bundle) {
        if (bundle != null) {

            // The field is locked only when the flag is present and true.
            if (bundle.containsKey("Block to Field")) {
                if (bundle.getBoolean("Block to Field")) {
                    view.disableTextFieldTo();
                }
            }

            if (bundle.containsKey("Users to")) {
                // This replaces the empty map with the caller's serialized map, so later additions
                // go into that map.
                toUsers = (HashMap<String, Integer>) bundle.getSerializable("Users to");

                getUserNameOnFieldTo(toUsers);
            }

            // This runs after the Users to step, so a single named recipient is added on top of
            // any passed map. A duplicate name replaces that entry's id.
            if (bundle.containsKey("extra_name") && bundle.containsKey("extra_id")) {
                toUsers.put(bundle.getString("extra_name"), bundle.getInt("extra_id"));
                getUserNameOnFieldTo(toUsers);
            }

            // Mere presence of this key locks the field, and its value is ignored.
            if (bundle.containsKey("extra_disable_text_field")) {
                view.disableTextFieldTo();
            }

            if (bundle.containsKey("MessagesContent")) {
                String msg = bundle.getString("MessagesContent");
                view.setMessage(msg);
            }

            if (bundle.containsKey("Subject")) {
                String subject = bundle.getString("Subject");
                view.setSubject(subject);
            }
        }
    }

    /**
     * Joins names with commas and no spaces. For example, keys x and y give "x,y" or "y,x" by
     * HashMap order. An empty map leaves the field unchanged.
     */
    private void getUserNameOnFieldTo(HashMap<String, Integer> users) {
        if (users.size() > 0) {
            String textName = "";

            for (String user : users.keySet()) {
                if (textName.isEmpty())
                    textName = user;
                else
                    textName += "," + user;
            }

            view.setUserNameOnFieldTo(textName);
        }
    }

    @Override
    public void sendMessage(String subject, String body) {
        // Each check runs without returning early, so every missing field is flagged in a single
        // tap before the method returns.
        boolean validInputs = true;

        // Recipients validation
        if (toUsers.size() <= 0) {
            view.setErrorFieldTo();
            validInputs = false;
        }

        if (SystemSettings.isStringEmptyOrNull(subject)) {
            view.setErrorFieldSubject();
            validInputs = false;
        }

        if (SystemSettings.isStringEmptyOrNull(body)) {
            view.setErrorFieldMessage();
            validInputs = false;
        }

        if (!validInputs)
            return;

        // Create the data object to be sent to the API
        LoginSettings loginSettings = new LoginSettings(context);
        // The ids come from the map's values, so the order in the recipient list follows HashMap
        // iteration.
        Collection<Integer> ids = toUsers.values();
        SendMessageSend send = new SendMessageSend();
        send.setTo(new ArrayList<>(ids));
        send.setSubject(subject);
        send.setBody(body);

        // The URL and token are resolved here from the current LoginSettings, so the interactor
        // receives ready-to-use values.
        interactor.sendMessage(
                send,
                loginSettings.getApiUrl("app/messages"),
                loginSettings.getSelectedLogin().getToken()
        );
    }

    @Override
    public void responseSuccess() {
        view.showSuccessMessage();
    }

    @Override
    public void responseErrorMessage(String s) {
        view.showErrorMessage(s);
    }

    @Override
    public void responseUnexpectedError() {
        // Unexpected failures show the localized erro_inesperado text rather than anything from
        // the reply.
        view.showErrorMessage(context.getString(R.string.erro_inesperado));
    }

    @Override
    public void loading(boolean b) {
        // true shows the progress dialog and false hides it, matching the interactor's calls
        // before and after the request.
        if (b)
            view.showLoading();
        else
            view.hideLoading();
    }
}
