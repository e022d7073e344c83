/*
 * Wraps one Gson-exposed Content string, passed through unchanged by its constructor, getter and
 * setter.
 */
package com.telvelix.treinus.objects;

import com.google.gson.annotations.Expose;

public class PublicContentResponse {

    @Expose
    private String Content;

    public PublicContentResponse(String content) {
        Content = content;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }
}
