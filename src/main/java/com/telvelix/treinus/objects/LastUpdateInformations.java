/*
 * Wraps one Gson-exposed string, LastUpdate, stored exactly as given with no parsing; Gson's
 * default naming uses the capitalised field name as its JSON key.
 */
package com.telvelix.treinus.objects;

import com.google.gson.annotations.Expose;

public class LastUpdateInformations {


    @Expose
    private String LastUpdate;

    public LastUpdateInformations(String lastUpdate) {
        LastUpdate = lastUpdate;
    }

    public String getLastUpdate() {
        return LastUpdate;
    }

    public void setLastUpdate(String lastUpdate) {
        LastUpdate = lastUpdate;
    }
}
