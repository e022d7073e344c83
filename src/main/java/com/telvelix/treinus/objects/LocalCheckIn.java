/*
 * Extends LocalExercise with check-in state for a place: a geolocation-match flag and two check-in
 * strings, all exposed to Gson alongside the inherited fields. Because LocalExercise is
 * Serializable, instances can also travel through Java serialization, as they do inside the list
 * held by LocalCheckInResponse.
 */
package com.telvelix.treinus.objects;

import com.google.gson.annotations.Expose;

import java.util.List;

public class LocalCheckIn extends LocalExercise {



    @Expose
    private boolean IsMatchGeoLocation;

    @Expose
    private String Checkins;

    @Expose
    private String LastCheckin;

    /**
     * Passes the first seven arguments straight to the LocalExercise constructor, then stores the
     * three check-in values unparsed.
     */
    public LocalCheckIn(int idLocal, String name, GeoLocationExercise geoLocation, int toleranceRadio, String comment, List<DayExercise> days, TeamAddress address, boolean isMatchGeoLocation, String checkins, String lastCheckin) {
        super(idLocal, name, geoLocation, toleranceRadio, comment, days, address);
        IsMatchGeoLocation = isMatchGeoLocation;
        Checkins = checkins;
        LastCheckin = lastCheckin;
    }

    public boolean isMatchGeoLocation() {
        return IsMatchGeoLocation;
    }

    public void setMatchGeoLocation(boolean matchGeoLocation) {
        IsMatchGeoLocation = matchGeoLocation;
    }

    public String getCheckins() {
        return Checkins;
    }

    public void setCheckins(String checkins) {
        Checkins = checkins;
    }

    public String getLastCheckin() {
        return LastCheckin;
    }

    public void setLastCheckin(String lastCheckin) {
        LastCheckin = lastCheckin;
    }
}
