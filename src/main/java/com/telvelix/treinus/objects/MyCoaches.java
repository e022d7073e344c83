/*
 * Gson-exposed holder of a Coach list; it has only the default constructor, so Coaches stays null
 * until set or deserialised.
 */
package com.telvelix.treinus.objects;

import com.google.gson.annotations.Expose;

import java.util.List;

public class MyCoaches {
    @Expose
    private List<Coach> Coaches;

    public List<Coach> getCoaches() {
        return Coaches;
    }

    public void setCoaches(List<Coach> coaches) {
        Coaches = coaches;
    }
}
