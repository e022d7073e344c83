/*
 * Declares the contracts of an MVP conversation list screen. The View shows loading, errors, the
 * offline banner and the list, and the Presenter starts the load and supplies row data. The
 * InteractorInput fetches conversations and reports back through InteractorOutput. Control goes
 * from the View to the Presenter to the interactor, then returns through InteractorOutput, which
 * the presenter forwards to the View.
 */
package com.telvelix.treinus.fragment.Messages.Chat.ActiveConversation.MVP;

import android.content.Context;

import com.telvelix.treinus.fragment.Messages.Chat.Model.Conversation;

import java.util.ArrayList;

public class ActiveConversationContracts {
        public interface Presenter {
                void getConversations();
                /**
                 * Fills one list row by calling the ViewAdapter setters with data from the
                 * conversation at pos.
                 */
                void onBindRepositoryRowViewAtPosition(int pos, ViewAdapter viewAdapter);
                int getAdapterRowCount();
                Conversation getConversationForAdapter(int position);
        }

        public interface View {
                void showLoading();
                void hideLoading();
                void showAlertError(String message);
                void setAdapterDialogsList();
                void closeFragment();
                void showNoNetworkBanner();

        }

        public interface ViewAdapter {
                void setName(String name);
                void setPicture(String pictureUrl);
                void setLastMessage(String lastMessage);
                void setLastMessageDate(String lastMessage);
                void setUnreadMessagesCount(int countMessage);
        }

        public interface InteractorOutput {

                void conversationsFetched(ArrayList<Conversation> conversationArrayList);
                void closeFragment();
                void showNoNetworkBanner();
                void showLoading();
                void hideLoading();
                void showDialogError(String message);
        }

        public interface InteractorInput {

                void fetchConversations(Context context);
        }

}
