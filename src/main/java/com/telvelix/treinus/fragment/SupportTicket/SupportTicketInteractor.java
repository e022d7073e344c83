/*
 * Fetches support tickets over HTTP and turns the outcome into exactly one of three presenter
 * callbacks. fetchSupportItemList signals loading and starts an asynchronous Webservice call. Its
 * onPostExecute ends the loading state, then reports the list, a server message or an unexpected
 * error.
 */
package com.telvelix.treinus.fragment.SupportTicket;

import com.telvelix.treinus.objects.ErrorMessage;
import com.telvelix.treinus.objects.SupportTicketResponse;
import com.telvelix.treinus.utils.WSResponse;
import com.telvelix.treinus.utils.Webservice;

import java.net.HttpURLConnection;

public class SupportTicketInteractor implements SupportTicketContracts.InteractorInput {

    SupportTicketContracts.InteractorOutput presenter;

    public SupportTicketInteractor(SupportTicketContracts.InteractorOutput presenter) {
        this.presenter = presenter;
    }

    @Override
    public void fetchSupportItemList(String Url, String Token) {

        // Paired with loading(false) at the start of onPostExecute, so the spinner closes before
        // any result or error is shown.
        presenter.loading(true);

        Webservice webservice = new Webservice(Url, null, null, 3, Token) {
            @Override
            protected void onPostExecute(WSResponse wsResponse) {
                super.onPostExecute(wsResponse);

                presenter.loading(false);

                if (wsResponse != null) {
                    // Success needs HTTP 200, a body, a parsed object and at least one support; a
                    // 200 response with a missing or empty list falls through to the unexpected
                    // error.
                    if (wsResponse.getStatus_code() == HttpURLConnection.HTTP_OK) {
                        if (wsResponse.getResponse() != null) {

                            SupportTicketResponse responseObject = (SupportTicketResponse) Webservice.parser(wsResponse.getResponse(), SupportTicketResponse.class);
                            if (responseObject != null) {
                                if (responseObject.getSupports() != null && responseObject.getSupports().size() > 0) {
                                    presenter.supportItemListFetched(responseObject.getSupports());
                                    return;
                                }
                            }
                        }
                    } else {
                        // Any non-200 status reports the server's own message when the body parses
                        // as ErrorMessage.
                        if (wsResponse.getResponse() != null) {

                            ErrorMessage errorMessage = (ErrorMessage) Webservice.parser(wsResponse.getResponse(), ErrorMessage.class);
                            if (errorMessage != null) {
                                presenter.responseErrorMessage(errorMessage.getMessage());
                                return;
                            }
                        }
                    }
                }
                // Reached by every path that did not return: a null response, an unparseable body
                // or an empty list.
                presenter.responseUnexpectedError();
            }
        };
        webservice.execute();
    }
}
