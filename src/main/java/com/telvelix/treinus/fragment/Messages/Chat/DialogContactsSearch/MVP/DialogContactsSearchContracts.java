/*
 * Declares the contracts that link the contact search screen. The fragment implements View, the
 * presenter implements Presenter and InteractorOutput, adapter rows implement ViewAdapter, and the
 * interactor implements InteractorInput. Requests go from View to Presenter to InteractorInput,
 * and results come back through InteractorOutput.
 */
package com.telvelix.treinus.fragment.Messages.Chat.DialogContactsSearch.MVP;

import android.content.Context;

import com.telvelix.treinus.fragment.Messages.Chat.Model.Conversation;

import java.util.List;

public class DialogContactsSearchContracts {

    public interface View {
        void showLoading();
        void hideLoading();
        void showAlertError(String errorMessage);
        void setAdapterDialogContactsSearch();
        void notifyAdapterOfChange();
    }

    public interface Presenter {
        void getConversations();
        void onBindRepositoryRowViewAtPosition(int position, ViewAdapter viewRow);
        int getAdapterRowCount();
        void searchItem(String string);
        Conversation getConversationForAdapter(int position);
    }

    /**
     * Per-row setters that the presenter calls while binding one position.
     */
    public interface ViewAdapter {
        void setName(String name);
        void setPicture(String url);
    }

    public interface InteractorInput{
        void fetchConversations(Context context);
    }

    public interface InteractorOutput{
        void conversationsFetched(List<Conversation> dialogs);
        void showDialogError(String errorMessage);
    }
}
