/*
 * Carries the subject, body and recipient ids of an outgoing message, and Gson writes it to JSON
 * using the exact field names as keys.
 */
package com.telvelix.treinus.objects;

import com.google.gson.annotations.Expose;

import java.util.List;

public class SendMessageSend {
    @Expose
    private String Subject;

    @Expose
    private String Body;

    @Expose
    private List<Integer> To;

    public String getSubject() {
        return Subject;
    }

    public void setSubject(String subject) {
        Subject = subject;
    }

    public String getBody() {
        return Body;
    }

    public void setBody(String body) {
        Body = body;
    }

    public List<Integer> getTo() {
        return To;
    }

    public void setTo(List<Integer> to) {
        To = to;
    }
}
