/*
 * A plain holder with no logic: the fields start as 0 and null and change only through their
 * setters.
 */
package com.telvelix.treinus.utils;

/**
 * Status code and body of a Webservice call.
 */
public class WSResponse {
    private int status_code;
    private String response;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }
}
