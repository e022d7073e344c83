/*
 * Describes one support entry with a name, a description, an image link, a link and a nested
 * SupportTicketMessageInfo. Gson reads and writes it, and SupportTicketResponse passes a list of
 * these through an Android Parcel.
 */
package com.telvelix.treinus.objects;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * Being Serializable is what lets SupportTicketResponse.writeToParcel store each item in its list.
 * Java serialization also needs the class of MessageInfo to be Serializable, and
 * SupportTicketMessageInfo is.
 */
public class SupportTicketItem implements Serializable {
    @Expose
    private String Name;
    @Expose
    private String Description;
    @Expose
    private String ImageUrl;
    @Expose
    private String Url;
    @Expose
    private SupportTicketMessageInfo MessageInfo;

    public SupportTicketItem(String name, String description, String imageUrl, String url, SupportTicketMessageInfo messageInfo) {
        Name = name;
        Description = description;
        ImageUrl = imageUrl;
        Url = url;
        MessageInfo = messageInfo;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

    public SupportTicketMessageInfo getMessageInfo() {
        return MessageInfo;
    }

    public void setMessageInfo(SupportTicketMessageInfo messageInfo) {
        MessageInfo = messageInfo;
    }
}
