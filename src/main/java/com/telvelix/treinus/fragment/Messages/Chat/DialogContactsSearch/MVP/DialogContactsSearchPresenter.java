/*
 * Holds the contact search logic. It asks the interactor for conversations, keeps the full list
 * plus a filtered copy, and serves that copy to the adapter. conversationsFetched fills both lists
 * and tells the view to create its adapter. searchItem rebuilds the filtered list from the full
 * one and asks the view to refresh. The adapter-facing methods all index tempList, so row count
 * and positions follow the latest search.
 */
package com.telvelix.treinus.fragment.Messages.Chat.DialogContactsSearch.MVP;

import android.content.Context;

import com.telvelix.treinus.fragment.Messages.Chat.Model.Conversation;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;

public class DialogContactsSearchPresenter implements DialogContactsSearchContracts.Presenter, DialogContactsSearchContracts.InteractorOutput {

    Context context;
    DialogContactsSearchContracts.InteractorInput interactorInput;
    DialogContactsSearchContracts.View view;
    private List<Conversation> conversationList; // Full list
    private List<Conversation> tempList;// temp List For Search RecyclerView

    public DialogContactsSearchPresenter(Context context, DialogContactsSearchContracts.View view){
        this.view=view;
        this.context=context;
        this.conversationList=new ArrayList<>();
        this.tempList = new ArrayList<>();
        this.interactorInput = new DialogContactsSearchInteractor(this);
    }

    @Override
    public void getConversations() {
        view.showLoading();
        interactorInput.fetchConversations(context);
    }

    @Override
    public void conversationsFetched(List<Conversation> conversationList) {
        view.hideLoading();
        // Both lists are appended to rather than cleared, so the filtered list starts as a copy of
        // everything fetched.
        this.conversationList.addAll(conversationList);
        this.tempList.addAll(this.conversationList);
        view.setAdapterDialogContactsSearch();
    }

    @Override
    public void onBindRepositoryRowViewAtPosition(int position, DialogContactsSearchContracts.ViewAdapter viewAdapter) {
        final Conversation conversation = tempList.get(position);
        viewAdapter.setName(conversation.getName());
        viewAdapter.setPicture(conversation.getPictureURL());
    }

    @Override
    public int getAdapterRowCount() {
        return tempList.size();
    }

    @Override
    public void searchItem(String search) {
        // Matching is a case- and accent-insensitive substring test, and an empty search matches
        // every name, which restores the full list. For example, "jose" matches "José Silva"
        // because both sides reduce to "jose..." after lowercasing and accent removal.
        tempList.clear();
        for (int i = 0; i < conversationList.size(); i++) {
            final String text = removeAccents(conversationList.get(i).getName().toLowerCase());
            if (text.contains(removeAccents(search.toLowerCase()))) {
                tempList.add(conversationList.get(i));
            }
        }
        view.notifyAdapterOfChange();
    }

    @Override
    public Conversation getConversationForAdapter(int position) {
        return tempList.get(position);
    }

    /**
     * NFD splits each accented letter into a base letter plus combining marks, and the regex then
     * drops every non-ASCII character, so "Ação" becomes "Acao". Letters with no ASCII base, such
     * as those of non-Latin scripts, are removed entirely.
     */
    public static String removeAccents(String str) {
        str = Normalizer.normalize(str, Normalizer.Form.NFD);
        str = str.replaceAll("[^\\p{ASCII}]", "");
        return str;
    }

    @Override
    public void showDialogError(String errorMessage) {
        view.showAlertError(errorMessage);
    }
}
