/*
 * Wraps one Photo string as a Gson-exposed body for changing an image, with no encoding or checks
 * of its own.
 */
package com.telvelix.treinus.objects;

import com.google.gson.annotations.Expose;

public class ChangeImageSend {

    @Expose
    private String Photo;

    public ChangeImageSend(String photo) {
        Photo = photo;
    }

    public String getPhoto() {
        return Photo;
    }

    public void setPhoto(String photo) {
        Photo = photo;
    }
}
