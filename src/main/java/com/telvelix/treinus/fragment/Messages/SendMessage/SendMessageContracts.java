/*
 * Declares the four interfaces of the send-message screen's MVP wiring. The fragment implements
 * View, and the presenter implements both Presenter and InteractorOutput. The interactor
 * implements InteractorInput and reports back to the presenter through InteractorOutput.
 */
package com.telvelix.treinus.fragment.Messages.SendMessage;

import android.os.Bundle;

import com.telvelix.treinus.objects.SendMessageSend;

public class SendMessageContracts {

    /**
     * These are UI operations the presenter drives: filling fields, flagging required fields,
     * showing results and toggling a progress indicator.
     */
    public interface View {
        void setUserNameOnFieldTo(String s);
        void setMessage(String s);
        void setSubject(String subject);
        void disableTextFieldTo();
        void setErrorFieldSubject();
        void setErrorFieldMessage();
        void setErrorFieldTo();
        void showSuccessMessage();
        void showErrorMessage(String s);
        void showLoading();
        void hideLoading();
    }

    /**
     * checkArguments is expected before sendMessage, since it supplies the recipients that
     * sendMessage validates.
     */
    public interface Presenter {
        void checkArguments(Bundle bundle);
        void sendMessage(String subject, String body);
    }

    /**
     * These are callbacks from the network layer: one success, a server-supplied error text, a
     * generic failure, and loading on or off.
     */
    public interface InteractorOutput {
        void responseSuccess();
        void responseErrorMessage(String s);
        void responseUnexpectedError();
        void loading(boolean b);
    }

    /**
     * Carries a prepared request plus the endpoint URL and auth token, so the interactor needs no
     * login state of its own.
     */
    public interface InteractorInput {
        void sendMessage(SendMessageSend send, String url, String token);
    }
}
