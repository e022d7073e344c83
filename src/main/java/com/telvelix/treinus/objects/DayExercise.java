/*
 * Pairs a day label with its times already formatted as one string, as a Serializable value
 * exposed to Gson; nothing here parses either value.
 */
package com.telvelix.treinus.objects;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class DayExercise implements Serializable{

    @Expose
    private String Day;

    @Expose
    private String TimesAsString;

    /**
     * Both values are stored as given, with no check for null.
     */
    public DayExercise (String Day, String TimesAsString){
        this.Day = Day;
        this.TimesAsString = TimesAsString;
    }

    public String getDay() {
        return Day;
    }

    public void setDay(String day) {
        Day = day;
    }

    public String getTimesAsString() {
        return TimesAsString;
    }

    public void setTimesAsString(String times) {
        TimesAsString = times;
    }
}
