package com.telvelix.treinus.objects;

import java.io.Serializable;

/**
 * A received push: its text and details, passed to WebviewActivity as a Serializable extra.
 */
public class PushNotification implements Serializable {
    private String message;
    private PushNotificationDetails details;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public PushNotificationDetails getDetails() {
        return details;
    }

    public void setDetails(PushNotificationDetails details) {
        this.details = details;
    }
}
