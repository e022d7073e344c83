/*
 * Gson-exposed request body with a token, a parameter string, a device type number and a device
 * token, built either empty or from all four values.
 */
package com.telvelix.treinus.objects;

import com.google.gson.annotations.Expose;

public class LoginSendObject {

    @Expose
    private String Token;

    @Expose
    private String Param;

    /**
     * Plain int, so an unset value serialises as 0 rather than being left out.
     */
    @Expose
    private int TypeDevice;

    @Expose
    private String TokenDevice;

    /**
     * Leaves every String null and TypeDevice at 0 until set.
     */
    public LoginSendObject(){}

    public LoginSendObject(String token, String param, int typeDevice, String tokenDevice) {
        Token = token;
        Param = param;
        TypeDevice = typeDevice;
        TokenDevice = tokenDevice;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    public String getParam() {
        return Param;
    }

    public void setParam(String param) {
        Param = param;
    }

    public int getTypeDevice() {
        return TypeDevice;
    }

    public void setTypeDevice(int typeDevice) {
        TypeDevice = typeDevice;
    }

    public String getTokenDevice() {
        return TokenDevice;
    }

    public void setTokenDevice(String tokenDevice) {
        TokenDevice = tokenDevice;
    }
}
