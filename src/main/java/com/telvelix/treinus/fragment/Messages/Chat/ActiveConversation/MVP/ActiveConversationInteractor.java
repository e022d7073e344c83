/*
 * Loads the conversation list for the presenter, from the server when a network is reported and
 * from a local preference cache otherwise. fetchConversations must run first, because it sets the
 * context and preference helpers that getDataFromAPI and getDataFromPreference use. Server results
 * go to the presenter through InteractorOutput. When the in-memory list is still empty, they are
 * also copied into it and written to the cache that the offline path reads back.
 */
package com.telvelix.treinus.fragment.Messages.Chat.ActiveConversation.MVP;

import android.content.Context;

import com.telvelix.treinus.fragment.Messages.Chat.Model.Conversation;
import com.telvelix.treinus.fragment.Messages.Chat.Model.ConversationResponse;
import com.telvelix.treinus.rest.APIClient;
import com.telvelix.treinus.rest.DefaultCallback;
import com.telvelix.treinus.utils.LoginSettings;
import com.telvelix.treinus.utils.Preferences;
import com.telvelix.treinus.utils.Webservice;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActiveConversationInteractor implements ActiveConversationContracts.InteractorInput {
    ActiveConversationContracts.InteractorOutput presenterOutput;
    APIClient apiClient;
    private ConversationResponse conversationResponse;
    private ArrayList<Conversation> conversationArrayList;
    Context context;
    Preferences preferences;
    LoginSettings loginSettings;
    String date;

    public ActiveConversationInteractor(ActiveConversationContracts.InteractorOutput presenterOutput) {
        this.presenterOutput = presenterOutput;
        conversationArrayList = new ArrayList<>();
    }

    @Override
    public void fetchConversations(Context context) {
        this.context = context;
        // Both helpers are rebuilt on every fetch from the context passed in.
        preferences = new Preferences(context, "messages_preferences");
        loginSettings = new LoginSettings(context);


        date = "";
        if (Webservice.isNetworkAvailable(context)) {
            getDataFromAPI();
        } else {
            presenterOutput.showNoNetworkBanner();
            // When offline, the banner is shown and the cached list replaces the in-memory one.
            // The presenter is told about it only when the list is non-null and has at least one
            // entry.
            conversationArrayList = getDataFromPreference();
            if(conversationArrayList != null && conversationArrayList.size() != 0) {
                presenterOutput.conversationsFetched(conversationArrayList);
            }
        }
    }

    public void getDataFromAPI() {
        apiClient = new APIClient(context);
        Call<ConversationResponse> call = apiClient.getApiService().getDialogMessagesList();

        call.enqueue(new DefaultCallback<>(new Callback<ConversationResponse>() {
            @Override
            public void onResponse(Call<ConversationResponse> call, Response<ConversationResponse> response) {

                System.out.println(call.request().url().toString());

                System.out.println(" [*] Response ActionConversationInteractor: " + String.valueOf(response.body()));

                // A missing body is reported as an error dialog carrying the HTTP status code, for
                // example "Erro! 500", and processing stops.
                if (response.body() == null) {
                    presenterOutput.showDialogError("Erro! " + response.code());
                    return;
                }

                if(response.body().getConversations().size() != 0) {
                    // Update preferences
                    conversationResponse = new ConversationResponse(response.body().getConversations());

                    // The cache is written only while the in-memory list has no entries. A later
                    // fetch therefore passes the new server list to the presenter without changing
                    // the stored copy.
                    if(conversationArrayList == null || conversationArrayList.size() == 0) {
                        conversationArrayList.addAll(conversationResponse.getConversations());
                        preferences.setArrayList("active_conversation_local_list", conversationArrayList);
                    }
                    presenterOutput.conversationsFetched(conversationResponse.getConversations());
                } else {
                    // An empty server list only dismisses the progress dialog and leaves the
                    // presenter's list untouched.
                    presenterOutput.hideLoading();
                }
            }

            @Override
            public void onFailure(Call<ConversationResponse> call, Throwable t) {
                System.out.println("Failed!" + t.toString());
                System.out.println(call.request().url().toString());

                // Network or conversion failures show the throwable's message in an error dialog.
                presenterOutput.showDialogError(t.getMessage());
            }
        }));
    }

    public ArrayList<Conversation> getDataFromPreference() {
        // The TypeToken keeps the generic element type, so the stored list is rebuilt as
        // Conversation objects.
        Type type = new TypeToken<ArrayList<Conversation>>() {}.getType();
        ArrayList<Conversation> returnList = (ArrayList<Conversation>) preferences.getArrayList("active_conversation_local_list", type);
        return returnList;
    }


}
