/*
 * Wraps the Messages array of a JSON reply as a list of MessagesContent. The constructor stores,
 * and the getter returns, the same list reference without copying it.
 */
package com.telvelix.treinus.fragment.Messages.Chat.MessageBox.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MessagesResponse {
    @SerializedName("Messages")
    @Expose
    private ArrayList<MessagesContent> messagesContentList;

    public MessagesResponse(ArrayList<MessagesContent> messagesContentList) {
        this.messagesContentList = messagesContentList;
    }

    public ArrayList<MessagesContent> getMessagesContentList() {
        return messagesContentList;
    }

}
