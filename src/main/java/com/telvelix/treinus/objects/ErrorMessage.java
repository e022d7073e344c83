/*
 * Wraps one Message string, exposed to Gson, so that an error text can be read from or written as
 * a single-field object.
 */
package com.telvelix.treinus.objects;

import com.google.gson.annotations.Expose;

public class ErrorMessage {

    @Expose
    private String Message;

    public ErrorMessage(String Message){
        this.Message = Message;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }
}
