/*
 * Declares the contracts of the chat message screen. The fragment implements View, the presenter
 * implements Presenter and InteractorOutput, and ChatInteractor implements InteractorInput. The
 * output side mirrors most View calls, so the interactor can drive loading, refresh, banner and
 * error state through the presenter.
 */
package com.telvelix.treinus.fragment.Messages.Chat.MessageBox.MVP;

import android.content.Context;

import com.telvelix.treinus.fragment.Messages.Chat.MessageBox.Model.MessagesContent;

import java.util.ArrayList;

public class ChatContracts {

    public interface View {
        /**
         * isReSync set to true marks a list that was extended with older messages, which the view
         * shows without jumping to the last message.
         */
        void setAdapter(ArrayList<MessagesContent> messagesContentList, boolean isReSync);
        void showLoading();
        void hideLoading();
        void stopRefreshing();
        void showNoNetworkBanner();
        void showAlertError(String errorMessage);
        void cleanEditTextAfterMessageSent();
    }

    public interface Presenter {
        void requestMessages(int id);
        void refreshMessages();
        void post(String message, int idDialog);
    }

    public interface InteractorInput{
        void fetchMessagesList(Context context, int id);
        void refreshMessages();
        void postMessage(Context context, int id, String message);
    }

    public interface InteractorOutput{
        void messagesListFetched(ArrayList<MessagesContent> messagesContentList, boolean isReSync);
        void showLoading();
        void hideLoading();
        void stopRefreshing();
        void showNoNetworkBanner();
        void errorDownloadingMessages(String errorMessage);
        void messageSent(boolean messageSent);
        void cleanEditTextAfterMessageSent();
    }
}
