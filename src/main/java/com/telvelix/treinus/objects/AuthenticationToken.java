/*
 * Holds the access token and refresh token strings as one Serializable value, with both fields
 * exposed to Gson; AuthenticationCredential adds expiry times on top of it.
 */
package com.telvelix.treinus.objects;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class AuthenticationToken implements Serializable {

    @Expose
    private String AccessToken;

    @Expose
    private String RefreshToken;


    /**
     * This is the only constructor, so every instance and subclass must supply both token strings,
     * which may be null.
     */
    public AuthenticationToken(String AccessToken, String RefreshToken){
        this.AccessToken = AccessToken;
        this.RefreshToken = RefreshToken;
    }

    public String getAccessToken() {
        return AccessToken;
    }

    public void setAccessToken(String accessToken) {
        AccessToken = accessToken;
    }

    public String getRefreshToken() {
        return RefreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        RefreshToken = refreshToken;
    }
}
