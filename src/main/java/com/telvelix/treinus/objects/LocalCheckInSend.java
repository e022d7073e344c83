/*
 * Gson-exposed payload that pairs a device date string with a GeoLocationExercise and a match
 * flag; every value is stored as given, with no checks.
 */
package com.telvelix.treinus.objects;

import com.google.gson.annotations.Expose;

public class LocalCheckInSend {


    /**
     * Kept as a String; no date format is enforced here.
     */
    @Expose
    private String DateUserDevice;

    @Expose
    private GeoLocationExercise GeoLocation;

    /**
     * Boxed Boolean, so it can be null; assigning getMatchGeoLocation() to a primitive boolean
     * then throws NullPointerException.
     */
    @Expose
    private Boolean IsMatchGeoLocation;

    public LocalCheckInSend(String dateUserDevice, GeoLocationExercise geoLocation, Boolean isMatchGeoLocation) {
        DateUserDevice = dateUserDevice;
        GeoLocation = geoLocation;
        IsMatchGeoLocation = isMatchGeoLocation;
    }

    public String getDateUserDevice() {
        return DateUserDevice;
    }

    public void setDateUserDevice(String dateUserDevice) {
        DateUserDevice = dateUserDevice;
    }

    public GeoLocationExercise getGeoLocation() {
        return GeoLocation;
    }

    public void setGeoLocation(GeoLocationExercise geoLocation) {
        GeoLocation = geoLocation;
    }

    public Boolean getMatchGeoLocation() {
        return IsMatchGeoLocation;
    }

    public void setMatchGeoLocation(Boolean matchGeoLocation) {
        IsMatchGeoLocation = matchGeoLocation;
    }
}
