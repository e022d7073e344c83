package com.telvelix.treinus.objects;

import com.google.gson.annotations.Expose;

/**
 * One option (coach, athlete, group, category or genre) of the feedback filters.
 */
public class FeedBackFilterGenericType {
    @Expose
    private int Id;
    @Expose
    private String Name;

    public int getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }
}
