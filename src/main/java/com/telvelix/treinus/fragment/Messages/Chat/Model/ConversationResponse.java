/*
 * Wraps the Conversations array of a JSON reply. The constructor and getter pass the same
 * ArrayList reference through unchanged, and the getter is null when the key is missing.
 */
package com.telvelix.treinus.fragment.Messages.Chat.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ConversationResponse {
    @SerializedName("Conversations")
    @Expose
    private ArrayList<Conversation> conversations;

    public ConversationResponse(ArrayList<Conversation> conversations) {
        this.conversations = conversations;
    }

    public ArrayList<Conversation> getConversations() {
        return conversations;
    }

}
