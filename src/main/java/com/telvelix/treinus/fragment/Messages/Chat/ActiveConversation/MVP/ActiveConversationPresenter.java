/*
 * Connects the conversation list screen to its data, serving both the fragment and adapter calls
 * and the interactor's output calls. getConversations shows loading and starts a fetch. Fetched
 * conversations are appended to a list this presenter owns, and the adapter reads the row count
 * and row contents from that list by position. Other output calls pass straight to the view.
 */
package com.telvelix.treinus.fragment.Messages.Chat.ActiveConversation.MVP;

import android.content.Context;

import com.telvelix.treinus.fragment.Messages.Chat.Model.Conversation;

import java.util.ArrayList;

public class ActiveConversationPresenter implements ActiveConversationContracts.Presenter, ActiveConversationContracts.InteractorOutput {

    Context context;
    ActiveConversationContracts.View view;
    ActiveConversationContracts.InteractorInput interactorInput;

    private ArrayList<Conversation> conversationList;

    public ActiveConversationPresenter(Context context, ActiveConversationContracts.View view) {
        this.view = view;
        this.context = context;

        // Starts empty, so getAdapterRowCount returns 0 before any fetch completes.
        conversationList = new ArrayList<>();

        interactorInput = new ActiveConversationInteractor(this);
    }

    @Override
    public void getConversations() {
        view.showLoading();
        interactorInput.fetchConversations(context);
    }

    @Override
    public void conversationsFetched(ArrayList<Conversation> conversationArrayList) {
        view.hideLoading();
        // Fetched items are appended rather than replacing the list, so each call adds its entries
        // to those already held. The view then rebuilds its adapter over the combined list.
        conversationList.addAll(conversationArrayList);
        view.setAdapterDialogsList();
    }

    @Override
    public void onBindRepositoryRowViewAtPosition(int pos, ActiveConversationContracts.ViewAdapter viewAdapter) {
        // pos must lie between 0 and getAdapterRowCount() minus one. Each row dereferences the
        // conversation's last message.
        final Conversation conversation = conversationList.get(pos);
        viewAdapter.setName(conversation.getName());
        viewAdapter.setPicture(conversation.getPictureURL());
        viewAdapter.setLastMessage(conversation.getLastMessage().getContent());
        viewAdapter.setLastMessageDate(conversation.getLastMessage().getSentDate());
        // The unread count is pushed only when it is above zero, so a row with no unread messages
        // gets no count call here.
        if(conversation.getUnreadMessageCount() > 0) {
            viewAdapter.setUnreadMessagesCount(conversation.getUnreadMessageCount());
        }

        /*
            Não estamos fazendo nenhum tipo de Set pra caso a mensagem tenha sido enviada
            pelo usuário logado
         */
    }

    @Override
    public int getAdapterRowCount() {
        return conversationList.size();
    }

    @Override
    public Conversation getConversationForAdapter(int position) { return conversationList.get(position); }

    @Override
    public void closeFragment() {
        view.closeFragment();
    }

    @Override
    public void showNoNetworkBanner() {
        view.showNoNetworkBanner();
    }

    @Override
    public void showLoading() {
        view.showLoading();
    }

    @Override
    public void hideLoading() {
        view.hideLoading();
    }

    @Override
    public void showDialogError(String message) {
        view.showAlertError(message);
    }

}
