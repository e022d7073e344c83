/*
 * Connects a chat screen to its data source. The view calls requestMessages, refreshMessages or
 * post, and the presenter passes each request to a ChatInteractor that it builds with itself as
 * the callback target. The interactor's callbacks (loading, banner, refresh, errors, fetched
 * lists, send results) are relayed straight back to the view. Fetched messages are copied into one
 * list owned by the presenter, and that same list instance is handed to the view's adapter setter
 * on every fetch.
 */
package com.telvelix.treinus.fragment.Messages.Chat.MessageBox.MVP;

import android.content.Context;

import com.telvelix.treinus.R;
import com.telvelix.treinus.fragment.Messages.Chat.MessageBox.Model.MessagesContent;
import com.telvelix.treinus.utils.LoginSettings;

import java.util.ArrayList;

public class ChatPresenter implements ChatContracts.Presenter, ChatContracts.InteractorOutput {

    ChatContracts.View view;
    ChatContracts.InteractorInput interactorInput;
    Context context;
    ArrayList<MessagesContent> messagesContentArrayList;
    LoginSettings loginSettings;
    int userId;

    public ChatPresenter(Context context, ChatContracts.View view) {
        this.view = view;
        this.context = context;
        messagesContentArrayList = new ArrayList<>();
        loginSettings = new LoginSettings(context);
        // The interactor gets this presenter as its output, so every callback below arrives from
        // it.
        interactorInput = new ChatInteractor(this);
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
    public void showNoNetworkBanner() {
        view.showNoNetworkBanner();
    }

    @Override
    public void stopRefreshing() {
        view.stopRefreshing();
    }

    @Override
    public void errorDownloadingMessages(String errorMessage) {
        view.showAlertError(errorMessage);
    }

    @Override
    public void requestMessages(int userId) {
        view.showLoading();
        // The id is kept on the presenter and also passed to the interactor for this fetch.
        this.userId = userId;
        interactorInput.fetchMessagesList(context, userId);
    }

    @Override
    public void messagesListFetched(ArrayList<MessagesContent> messagesContentArrayList, boolean markedAsRead) {
        // Clearing and refilling the existing list, rather than replacing it, keeps the list
        // instance passed to setAdapter the same on every fetch.
        this.messagesContentArrayList.clear();
        this.messagesContentArrayList.addAll(messagesContentArrayList);
        view.setAdapter(this.messagesContentArrayList, markedAsRead);
    }

    @Override
    public void refreshMessages() {
        interactorInput.refreshMessages();
    }

    @Override
    public void messageSent(boolean isSuccess) {
        if (isSuccess) {
            // A successful send only empties the held list. Nothing is pushed to the view here.
            messagesContentArrayList.clear();
        } else {
            // A failed send shows the localized messageNotSent text instead of a server message.
            String errorMessage = context.getString(R.string.messageNotSent);
            view.showAlertError(errorMessage);
        }
    }

    @Override
    public void post(String content, int messageType) {
        interactorInput.postMessage(context, messageType, content);
    }

    @Override
    public void cleanEditTextAfterMessageSent() {
        view.cleanEditTextAfterMessageSent();
    }
}
