/*
 * Fetches the local exercises list through a Webservice subclass and turns each outcome into one
 * InteractorOutput call. Loading is switched on before the request and off as the first step of
 * onPostExecute. An HTTP 200 whose body parses to a non-empty list is delivered as the list. An
 * error status whose body parses to an ErrorMessage is delivered as that message. Every other
 * case, including a null response, ends in responseUnexpectedError.
 */
package com.telvelix.treinus.fragment.LocalExercises;

import com.telvelix.treinus.objects.ErrorMessage;
import com.telvelix.treinus.objects.LocalExerciseResponse;
import com.telvelix.treinus.utils.WSResponse;
import com.telvelix.treinus.utils.Webservice;

import java.net.HttpURLConnection;

public class LocalExercisesInteractor implements LocalExercisesContracts.InteractorInput {

    LocalExercisesContracts.InteractorOutput interactorOutput;

    public LocalExercisesInteractor(LocalExercisesContracts.InteractorOutput interactorOutput) {
        this.interactorOutput = interactorOutput;
    }

    @Override
    public void fetchLocalExercisesList(String request, String token) {
        interactorOutput.loading(true);

        Webservice webservice = new Webservice(request, null, null, 3, token) {
            @Override
            protected void onPostExecute(WSResponse wsResponse) {
                super.onPostExecute(wsResponse);
                // Loading is turned off before any branch, so the progress dialog is dismissed
                // whatever the outcome.
                interactorOutput.loading(false);

                if (wsResponse != null) {
                    if (wsResponse.getStatus_code() == HttpURLConnection.HTTP_OK) {
                        if (wsResponse.getResponse() != null) {
                            LocalExerciseResponse response = (LocalExerciseResponse) Webservice.parser(wsResponse.getResponse(), LocalExerciseResponse.class);

                            if (response != null) {
                                if (response.getLocals() != null) {
                                    // An empty list is handled like a failed response, so the view
                                    // shows its empty-state texts instead of an empty list.
                                    if (response.getLocals().size() > 0) {
                                        interactorOutput.localExerciseListFetched(response.getLocals());
                                    } else {
                                        interactorOutput.responseUnexpectedError();
                                    }
                                } else {
                                    interactorOutput.responseUnexpectedError();
                                }
                            } else {
                                interactorOutput.responseUnexpectedError();
                            }
                        } else {
                            interactorOutput.responseUnexpectedError();
                        }
                    } else {
                        // A non-200 reply may carry an error body, whose message is passed on to
                        // be shown in a dialog.
                        if (wsResponse.getResponse() != null) {
                            ErrorMessage errorMessage = (ErrorMessage) Webservice.parser(wsResponse.getResponse(), ErrorMessage.class);

                            if (errorMessage != null) {
                                interactorOutput.responseErrorMessage(errorMessage.getMessage());
                            } else {
                                interactorOutput.responseUnexpectedError();
                            }
                        } else {
                            interactorOutput.responseUnexpectedError();
                        }
                    }
                } else {
                    interactorOutput.responseUnexpectedError();
                }
            }
        };
        webservice.execute();
    }
}
