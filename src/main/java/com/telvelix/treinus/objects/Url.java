/*
 * Pairs a string id with a link. Gson uses the capitalized field names as JSON keys, and
 * Serializable lets UrlResponse store these in a Parcel.
 */
package com.telvelix.treinus.objects;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class Url implements Serializable {
    @Expose
    private String Id;
    @Expose
    private String Url;

    public Url(String id, String url) {
        Id = id;
        Url = url;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }
}
