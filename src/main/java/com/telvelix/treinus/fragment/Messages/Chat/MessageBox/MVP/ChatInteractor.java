/*
 * Loads, caches and sends the messages of one conversation. fetchMessagesList must run first,
 * because it sets the context, id and preference stores that the other methods use. It shows any
 * messages cached for the conversation, then asks the backend for newer ones since the last cached
 * sent date. refreshMessages asks for messages before the first cached one, and postMessage sends
 * text and then fetches what follows the last stored date. Each non-empty batch is merged into
 * messagesContentsOffline, saved to preferences, and passed whole to the presenter.
 */
package com.telvelix.treinus.fragment.Messages.Chat.MessageBox.MVP;

import android.content.Context;

import com.telvelix.treinus.fragment.Messages.Chat.MessageBox.Model.MessagesContent;
import com.telvelix.treinus.fragment.Messages.Chat.MessageBox.Model.MessagesResponse;
import com.telvelix.treinus.fragment.Messages.Chat.MessageBox.Model.PostContent;
import com.telvelix.treinus.rest.APIClient;
import com.telvelix.treinus.utils.LoginSettings;
import com.telvelix.treinus.utils.Preferences;
import com.telvelix.treinus.utils.SystemSettings;
import com.telvelix.treinus.utils.Webservice;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChatInteractor implements ChatContracts.InteractorInput {

    ChatContracts.InteractorOutput presenterOutput;
    Preferences preferences;
    APIClient apiClient;
    MessagesResponse messagesResponse;
    /**
     * In-memory copy of the conversation's messages, kept oldest first by the merge steps: newer
     * batches are appended and older batches are put in front.
     */
    private ArrayList<MessagesContent> messagesContentsOffline;
    Context context;
    LoginSettings loginSettings;
    /**
     * Shared request cursor; preferencesLastMessageDate and preferencesFirstMessageDate both
     * overwrite it as a side effect.
     */
    String date;
    int id;

    public ChatInteractor(ChatContracts.InteractorOutput output){
        this.presenterOutput=output;
        this.messagesContentsOffline = new ArrayList<>();
    }

    @Override
    public void fetchMessagesList(Context context, int id) {
        this.context = context;
        this.id = id;
        preferences = new Preferences(context,"messages_preferences");
        loginSettings = new LoginSettings(context);

        // Reset so that a conversation with no cache sends an empty since value rather than a date
        // left over from an earlier call.
        date = "";

        // A stored list replaces the in-memory one, and the sent date of its last element becomes
        // the since value.
        if (getDataFromPreference() != null){
            messagesContentsOffline = getDataFromPreference();

            //Provides date for fetching missed messages
            date = preferencesLastMessageDate();
        }
        // With cached messages, they are shown at once and the fetch is sent with isLoading false;
        // with none, the fetch is sent with isLoading true.
        if (!isMessagesContentsOfflineListEmpty()){
            presenterOutput.messagesListFetched(messagesContentsOffline, false);

            getDataFromAPI(date,null,false,false);
        }else{
            getDataFromAPI(date,null,true,false);
        }
    }

        @Override
        public void refreshMessages() {

        // Older messages can only be requested relative to a cached first message; with nothing
        // cached, the refresh just clears its spinner and the loading state.
        if (!isMessagesContentsOfflineListEmpty()){

            //Provides date for fetching older messages
            date = preferencesFirstMessageDate();
            // since is null and beforeDate is the first message's date; the response handler uses
            // the empty since to treat the batch as older messages.
            getDataFromAPI(null,date,true,true);
            // The spinner stops right after the request is enqueued, before any response arrives;
            // the refresh branch in the handler stops it again.
            presenterOutput.stopRefreshing();
        }else{
            presenterOutput.hideLoading();
            presenterOutput.stopRefreshing();
        }
    }

    private void getDataFromAPI(String since, String beforeDate, Boolean isLoading, boolean isReSync) {
        // Without a network, only the loading state is cleared and the banner shown, and the cache
        // is left untouched.
        if (Webservice.isNetworkAvailable(context)) {
            apiClient = new APIClient(context);
            apiClient.getApiService().getChatMessages(id, since, beforeDate, isLoading).enqueue(new Callback<MessagesResponse>() {
                @Override
                public void onResponse(Call<MessagesResponse> call, Response<MessagesResponse> response) {
                    System.out.println("Retrofit Url: " + call.request().url().toString());
                    System.out.println(" [*] Response ChatInteractor: " + response.body());
                    presenterOutput.hideLoading();

                    if (response.body() == null) {
                        presenterOutput.errorDownloadingMessages("Erro! " + response.code());
                        return;
                    }


                    // A null or empty message list from the server changes nothing beyond the
                    // hideLoading call above.
                    if (!SystemSettings.isArrayEmptyOrNull(response.body().getMessagesContentList())){

                        messagesResponse = new MessagesResponse(response.body().getMessagesContentList());

                        // With nothing cached, the batch becomes the whole list whatever since
                        // holds.
                        if (!isMessagesContentsOfflineListEmpty()) {
                            // A non-empty since marks newer messages, which go after the cached
                            // ones; a null or empty since, as sent by refresh, marks older ones,
                            // which go in front. For example, a cache of [c,d] plus a refresh
                            // batch of [a,b] gives [a,b,c,d].
                            if (!SystemSettings.isStringEmptyOrNull(since)) {
                                // is not Refresh
                                for (int i = 0; i < messagesResponse.getMessagesContentList().size(); i++) {
                                    messagesContentsOffline.add(messagesResponse.getMessagesContentList().get(i));
                                }

                                saveListOfMessagesOffline();

                            } else {
                                // is Refresh
                                ArrayList<MessagesContent> auxMessagesContent = new ArrayList<MessagesContent>();

                                for (int i = 0; i < messagesResponse.getMessagesContentList().size(); i++) {
                                    auxMessagesContent.add(messagesResponse.getMessagesContentList().get(i));
                                }

                                for (int i = 0; i < messagesContentsOffline.size(); i++) {
                                    auxMessagesContent.add(messagesContentsOffline.get(i));
                                }

                                // The list is cleared and refilled in place rather than replaced,
                                // so any holder of this list object sees the merged order.
                                messagesContentsOffline.clear();
                                messagesContentsOffline.addAll(auxMessagesContent);
                                presenterOutput.stopRefreshing();
                            }
                        }else{
                            messagesContentsOffline.addAll(messagesResponse.getMessagesContentList());
                        }
                        // The list is saved after every non-empty batch, then passed to the
                        // presenter together with the caller's isReSync.
                        saveListOfMessagesOffline();
                        presenterOutput.messagesListFetched(messagesContentsOffline, isReSync);
                    }
                }

                @Override
                public void onFailure(Call<MessagesResponse> call, Throwable t) {
                    System.out.println("Failed!"+ t.toString());
                    System.out.println( call.request().url().toString() );
                    presenterOutput.hideLoading();
                    presenterOutput.errorDownloadingMessages("Erro! " + t.toString());
                }
            });
        }else{
            presenterOutput.hideLoading();
            presenterOutput.showNoNetworkBanner();
        }
    }

    private void saveListOfMessagesOffline(){

        // The key ends in the conversation id, so each conversation has its own cache; id 12, for
        // example, uses "chat_messages_local_list12".
        preferences.setArrayList("chat_messages_local_list" + id, messagesContentsOffline);
    }

    private boolean isMessagesContentsOfflineListEmpty(){
        return((messagesContentsOffline.size() == 0) || (messagesContentsOffline == null));
    }

    //Get date from Last Element
    private String preferencesLastMessageDate(){
        // Reads the stored list, not the in-memory one, and takes the sent date of its last
        // element, so that stored list must not be empty.
        date = getDataFromPreference().get(getDataFromPreference().size() - 1).getSentDate();
        return date;
    }

    //Get date from First Element
    private String preferencesFirstMessageDate(){
        // Requires a non-empty in-memory list, which refreshMessages checks before calling.
        date = messagesContentsOffline.get(0).getSentDate();
        return date;
    }

    //Retrieve stored chat messages of the current dialog
    private ArrayList<MessagesContent> getDataFromPreference(){
        // The anonymous TypeToken subclass captures ArrayList<MessagesContent> as a full generic
        // Type, which getArrayList receives so it can rebuild the elements.
        Type type = new TypeToken<ArrayList<MessagesContent>>() {}.getType();
        return (ArrayList<MessagesContent>) preferences.getArrayList("chat_messages_local_list" + id, type);
    }

    @Override
    public void postMessage(Context context, int id, String message) {
        // Depends on the preferences and id set by fetchMessagesList; the id argument is used only
        // to address the send request.
        apiClient = new APIClient(context);

        if (getDataFromPreference() != null) {
            //Provides date for fetching missed messages
            date = preferencesLastMessageDate();
        }

        apiClient.getApiService().sendMessage(id, message).enqueue(new Callback<PostContent>() {
            @Override
            public void onResponse(Call<PostContent> call, Response<PostContent> response) {
                if (response.isSuccessful()){

                    // On a successful send, messages after the last stored date are fetched with
                    // isReSync false, and only then is the presenter told and the input cleared.
                    getDataFromAPI(date,null,null, false);

                    presenterOutput.messageSent(true);
                    presenterOutput.cleanEditTextAfterMessageSent();
                }else{
                    presenterOutput.messageSent(false);
                }
            }

            @Override
            public void onFailure(Call<PostContent> call, Throwable t) {
                System.out.println("Failed!"+ t.toString());
                System.out.println( call.request().url().toString() );
                presenterOutput.errorDownloadingMessages(t.getMessage());
            }
        });
    }
}
