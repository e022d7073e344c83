/*
 * Extends the access and refresh token pair with their expiry times, which are kept as raw strings
 * and never parsed here.
 */
package com.telvelix.treinus.objects;

import com.google.gson.annotations.Expose;

/**
 * Inherits Serializable from AuthenticationToken, and Gson also writes the parent's exposed token
 * fields alongside the two expiry fields.
 */
public class AuthenticationCredential extends AuthenticationToken {

    @Expose
    private String AccessTokenExpiration;

    @Expose
    private String RefreshTokenExpiration;

    /**
     * The token strings go to the parent constructor, and the expiry strings are stored as given,
     * with no check for null or format.
     */
    public AuthenticationCredential(String accessToken, String refreshToken, String accessTokenExpiration, String refreshTokenExpiration) {
        super(accessToken, refreshToken);
        AccessTokenExpiration = accessTokenExpiration;
        RefreshTokenExpiration = refreshTokenExpiration;
    }

    public String getAccessTokenExpiration() {
        return AccessTokenExpiration;
    }

    public void setAccessTokenExpiration(String accessTokenExpiration) {
        AccessTokenExpiration = accessTokenExpiration;
    }

    public String getRefreshTokenExpiration() {
        return RefreshTokenExpiration;
    }

    public void setRefreshTokenExpiration(String refreshTokenExpiration) {
        RefreshTokenExpiration = refreshTokenExpiration;
    }
}
