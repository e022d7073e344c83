/*
 * Describes a place with an id, name, location, tolerance value, comment, day list and address,
 * each exposed to Gson and each settable. Because it is Serializable, it and its LocalCheckIn
 * subclass can be written with Java serialization, which succeeds only if GeoLocationExercise,
 * DayExercise, TeamAddress and the list implementation are serializable as well.
 */
package com.telvelix.treinus.objects;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

public class LocalExercise implements Serializable{

    @Expose
    private int IdLocal;

    @Expose
    private String Name;

    @Expose
    private GeoLocationExercise GeoLocation;

    /**
     * Plain int with no range check; the constructor and setter accept zero or negative values as
     * given.
     */
    @Expose
    private int ToleranceRadio;

    @Expose
    private String Comment;

    /**
     * Stored by reference: the constructor and setDays keep the caller's list, so later changes to
     * that list show through getDays.
     */
    @Expose
    private List<DayExercise> Days;

    @Expose
    private TeamAddress Address;

    public LocalExercise(int idLocal, String name, GeoLocationExercise geoLocation, int toleranceRadio, String comment, List<DayExercise> days, TeamAddress address) {
        IdLocal = idLocal;
        Name = name;
        GeoLocation = geoLocation;
        ToleranceRadio = toleranceRadio;
        Comment = comment;
        Days = days;
        Address = address;
    }

    public int getIdLocal() {
        return IdLocal;
    }

    public void setIdLocal(int idLocal) {
        IdLocal = idLocal;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public GeoLocationExercise getGeoLocation() {
        return GeoLocation;
    }

    public void setGeoLocation(GeoLocationExercise geoLocation) {
        GeoLocation = geoLocation;
    }

    public int getToleranceRadio() {
        return ToleranceRadio;
    }

    public void setToleranceRadio(int toleranceRadio) {
        ToleranceRadio = toleranceRadio;
    }

    public String getComment() {
        return Comment;
    }

    public void setComment(String comment) {
        Comment = comment;
    }

    public List<DayExercise> getDays() {
        return Days;
    }

    public void setDays(List<DayExercise> days) {
        Days = days;
    }

    public TeamAddress getAddress() {
        return Address;
    }

    public void setAddress(TeamAddress address) {
        Address = address;
    }
}
