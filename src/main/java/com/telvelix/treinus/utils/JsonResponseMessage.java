package com.telvelix.treinus.utils;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonResponseMessage {

    private JSONObject jObj;

    /**
     * Invalid JSON is printed and leaves jObj empty, so a later getMessage returns
     * the fixed error text.
     */
    public JsonResponseMessage(String jsonData){
        try {
            jObj = new JSONObject(jsonData);
        }catch (JSONException e){
            e.printStackTrace();
            jObj = new JSONObject();
        }
    }

    /**
     * A missing key returns a fixed Portuguese error text instead of throwing.
     */
    public String getMessage(String key){
        try {
            return jObj.getString(key);
        } catch (JSONException e) {
            e.printStackTrace();
            return "Erro n\u00e3o especificado.";
        }
    }
}
