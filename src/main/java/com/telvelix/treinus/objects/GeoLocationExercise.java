/*
 * A latitude and longitude pair stored as doubles, exposed to Gson and Serializable so it can also
 * go through Java serialization.
 */
package com.telvelix.treinus.objects;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class GeoLocationExercise  implements Serializable {
    @Expose
    private double Lat;
    @Expose
    private double Lng;

    public GeoLocationExercise(double lat, double lng) {
        Lat = lat;
        Lng = lng;
    }

    public double getLat() {
        return Lat;
    }

    public void setLat(double lat) {
        Lat = lat;
    }

    public double getLng() {
        return Lng;
    }

    public void setLng(double lng) {
        Lng = lng;
    }
}
