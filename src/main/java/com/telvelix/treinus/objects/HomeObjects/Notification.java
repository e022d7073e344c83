/*
 * Holds one home screen notification: the message text, a type kept as a free string, an optional
 * URL and a hide flag.
 */
package com.telvelix.treinus.objects.HomeObjects;

import com.google.gson.annotations.Expose;

public class Notification{

    @Expose
    private String Message;
    @Expose
    private String Type;
    @Expose
    private String Url;
    /**
     * Lowercase, unlike the other fields, so its JSON key is "hide" under Gson's default naming.
     * Being primitive, it is false when absent.
     */
    @Expose
    private boolean hide;


    public Notification(String message, String type, String url, boolean hideNotification) {
        Message = message;
        Type = type;
        Url = url;
        hide = hideNotification;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public boolean isHide() {
        return hide;
    }

    public void setHide(boolean hide) {
        this.hide = hide;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

}
