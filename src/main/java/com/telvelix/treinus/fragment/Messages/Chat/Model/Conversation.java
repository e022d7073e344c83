/*
 * Gson model of one conversation: its id, name, picture URL, last message and unread count, read
 * from the JSON keys given in @SerializedName. Gson fills the fields and the class exposes only
 * getters.
 */
package com.telvelix.treinus.fragment.Messages.Chat.Model;

import com.telvelix.treinus.fragment.Messages.Chat.MessageBox.Model.MessagesContent;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Conversation {
    @SerializedName("Id")
    @Expose
    private int id;

    @SerializedName("Name")
    @Expose
    private String name;

    @SerializedName("PictureURL")
    @Expose
    private String pictureURL;

    @SerializedName("LastMessage")
    @Expose
    private MessagesContent lastMessage;

    /**
     * A missing key leaves the count at 0.
     */
    @SerializedName("UnreadMessageCount")
    @Expose
    private int unreadMessageCount;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPictureURL() {
        return pictureURL;
    }

    public MessagesContent getLastMessage() {
        return lastMessage;
    }

    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }
}
