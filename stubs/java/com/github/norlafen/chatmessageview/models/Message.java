// Stand-in for chatmessageview's Message (library not served): a chat message, dated when it is created.
package com.github.norlafen.chatmessageview.models;

import java.util.Calendar;

public class Message {

    private final Calendar createdAt = Calendar.getInstance();

    public Calendar getCreatedAt() {
        return createdAt;
    }
}
