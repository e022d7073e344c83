/*
 * Gson fills id, name and picture URL from the keys Id, Name and PictureURL. ChatAdapter compares
 * this id with the logged-in user's id.
 */
package com.telvelix.treinus.fragment.Messages.Chat.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Author of a message.
 */
public class Sender {
    @SerializedName("Id")
    @Expose
    private int id;

    @SerializedName("Name")
    @Expose
    private String name;

    @SerializedName("PictureURL")
    @Expose
    private String pictureURL;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPictureURL() {
        return pictureURL;
    }
}
