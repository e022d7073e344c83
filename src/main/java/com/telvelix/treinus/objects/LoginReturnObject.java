/*
 * Wraps the Gson-exposed Teams list of LoginObject; the field is public, so callers can bypass
 * getTeams and setTeams.
 */
package com.telvelix.treinus.objects;

import com.google.gson.annotations.Expose;

import java.util.List;

public class LoginReturnObject {

    @Expose
    public List<LoginObject> Teams;

    public LoginReturnObject(List<LoginObject> teams) {
        Teams = teams;
    }

    public List<LoginObject> getTeams() {
        return Teams;
    }

    public void setTeams(List<LoginObject> teams) {
        Teams = teams;
    }
}
