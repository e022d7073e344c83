/*
 * Holds one chat message that Gson fills from the JSON keys named in the annotations (Sender,
 * SentDate, IsRead, Content, HasRichContent, ContentURL). It offers getters only and has no
 * setters.
 */
package com.telvelix.treinus.fragment.Messages.Chat.MessageBox.Model;

import com.telvelix.treinus.fragment.Messages.Chat.Model.Sender;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MessagesContent {
    @SerializedName("Sender")
    @Expose
    private Sender sender;

    @SerializedName("SentDate")
    @Expose
    private String sentDate;

    /**
     * This is a boxed Boolean, so it stays null when IsRead is absent. isRead() and getRead() both
     * return it unchanged.
     */
    @SerializedName("IsRead")
    @Expose
    private Boolean isRead;

    @SerializedName("Content")
    @Expose
    private String content;

    /**
     * This is a primitive, so a missing HasRichContent key leaves it false.
     */
    @SerializedName("HasRichContent")
    @Expose
    private boolean hasRichContent;

    @SerializedName("ContentURL")
    @Expose
    private String urlRichContent;

    public Sender getSender() {
        return sender;
    }

    public String getSentDate() {
        return sentDate;
    }

    public Boolean isRead() {
        return isRead;
    }

    /**
     * Text is capped at 2000 characters. For example, a 2500-character body returns indices 0 to
     * 1999. A null content throws a NullPointerException at length().
     */
    public String getContent() {
        if (content.length() > 2000)
            return content.substring(0, 2000);
        else
            return content;
    }

    public Boolean getRead() {
        return isRead;
    }

    public boolean isHasRichContent() {
        return hasRichContent;
    }

    public String getUrlRichContent() {
        return urlRichContent;
    }

}
