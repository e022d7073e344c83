/*
 * Holds one image URL from a Gson response; the field is public, so the getter and setter are
 * optional.
 */
package com.telvelix.treinus.objects;

import com.google.gson.annotations.Expose;

public class GetImageResponse {
    public String getUrl() {
        return Url;
    }
    public void setUrl(String url) {
        Url = url;
    }

    @Expose
    public String Url;

    public GetImageResponse(String url) {
        Url = url;
    }
}
