/*
 * Pairs a formatted day label with its Date. Neither field carries Gson annotations, and the label
 * is never derived from the date here.
 */
package com.telvelix.treinus.objects;

import java.util.Date;

public class DayOfWeek {
    private String dayFormated;
    private Date date;

    public String getDayFormated() {
        return dayFormated;
    }

    public void setDayFormated(String dayFormated) {
        this.dayFormated = dayFormated;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
