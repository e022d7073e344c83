/*
 * Performs the network send for the send-message screen. It turns the reply into InteractorOutput
 * callbacks: loading is switched on before an asynchronous Webservice request and off when its
 * result arrives. A 204 status is reported as success. Any other status is reported as a parsed
 * server error message when possible and as an unexpected error otherwise.
 */
package com.telvelix.treinus.fragment.Messages.SendMessage;

import com.telvelix.treinus.objects.ErrorMessage;
import com.telvelix.treinus.objects.SendMessageSend;
import com.telvelix.treinus.utils.WSResponse;
import com.telvelix.treinus.utils.Webservice;

public class SendMessageInteractor implements SendMessageContracts.InteractorInput {

    SendMessageContracts.InteractorOutput presenter;

    public SendMessageInteractor(SendMessageContracts.InteractorOutput presenter) {
        this.presenter = presenter;
    }

    @Override
    public void sendMessage(SendMessageSend send, String url, String token) {
        // The progress indicator goes up before the request starts, and onPostExecute takes it
        // down.
        presenter.loading(true);
        // Webservice instantiation
        new Webservice(url, send, null, 1, token) {
            @Override
            protected void onPostExecute(WSResponse response) {
                // Loading is turned off before any result callback, so the progress dialog is gone
                // before a success or error dialog appears.
                presenter.loading(false);
                super.onPostExecute(response);
                if (response != null) {
                    showSendMessageResult(response);
                } else {
                    // A null response is reported as an unexpected error rather than a server
                    // message.
                    presenter.responseUnexpectedError();
                }
            }
        }.execute();
    }

    private void showSendMessageResult(WSResponse response) {
        String msg = "";

        // Only 204 counts as success. A 200 reply, for example, goes down the error branch.
        if (response.getStatus_code() == 204) {
            presenter.responseSuccess();
        } else {

            // Only a non-empty body is parsed as an ErrorMessage. When that parse returns null,
            // the flow falls through to the generic error callback.
            if (response.getResponse() != null && !response.getResponse().isEmpty()) {
                ErrorMessage errorMessage = (ErrorMessage) Webservice.parser(response.getResponse(), ErrorMessage.class);

                if (errorMessage != null) {
                    msg = errorMessage.getMessage();
                    presenter.responseErrorMessage(msg);
                    return;
                }
            }

            presenter.responseUnexpectedError();
        }
    }

}
