/*
 * Loads the contact conversation list from the backend and reports the outcome to the presenter.
 * fetchConversations builds an API client from the given context and enqueues the contacts
 * request. The callback, wrapped in DefaultCallback, passes either the conversations or an error
 * message back through InteractorOutput.
 */
package com.telvelix.treinus.fragment.Messages.Chat.DialogContactsSearch.MVP;

import android.content.Context;

import com.telvelix.treinus.fragment.Messages.Chat.Model.ConversationResponse;
import com.telvelix.treinus.rest.APIClient;
import com.telvelix.treinus.rest.DefaultCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DialogContactsSearchInteractor implements DialogContactsSearchContracts.InteractorInput {

    private ConversationResponse conversationResponse;
    DialogContactsSearchContracts.InteractorOutput interactorOutput;
    APIClient apiClient;

    public DialogContactsSearchInteractor(DialogContactsSearchContracts.InteractorOutput output){
        this.interactorOutput=output;
    }

    @Override
    public void fetchConversations(Context context) {
        apiClient = new APIClient(context);

        apiClient.getApiService().getContactsList().enqueue(new DefaultCallback<ConversationResponse>(new Callback<ConversationResponse>() {
            @Override
            public void onResponse(Call<ConversationResponse> call, Response<ConversationResponse> response) {
                System.out.println(call.request().url().toString());
                System.out.println("***RESPONSE*** " + response.body());

                // An empty body, as Retrofit gives for a non-success status, is reported as an
                // error carrying the HTTP code; a 404, for example, yields "Erro! 404".
                if (response.body() == null) {
                    interactorOutput.showDialogError("Erro! " + response.code());
                    return;
                }

                // The conversations are rewrapped in a new ConversationResponse kept in a field,
                // and its list is handed to the presenter.
                conversationResponse = new ConversationResponse(response.body().getConversations());
                interactorOutput.conversationsFetched(conversationResponse.getConversations());
            }

            @Override
            public void onFailure(Call<ConversationResponse> call, Throwable t) {
                System.out.println("Failed!"+ t.toString());
                System.out.println( call.request().url().toString() );

                // A network or parsing failure passes the throwable's own message on to the error
                // dialog.
                interactorOutput.showDialogError(t.getMessage());
            }
        }));
    }
}
