/*
 * One finished exercise in the home day list, filled by Gson from the exposed fields. Java
 * serialization can handle it because every field is a primitive, a String or a Float. Distance,
 * speed, heart rate average and calories are boxed Floats with their units in separate strings,
 * while time and pace arrive already formatted as strings. getListFields turns these into a map of
 * display fields, pairing each value with a localized title and an icon.
 */
package com.telvelix.treinus.objects.HomeObjects;

import android.content.Context;

import com.telvelix.treinus.R;
import com.telvelix.treinus.objects.ExerciseFields;
import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.HashMap;

public class ExerciseDone implements Serializable{

    @Expose
    private int IdTeam;
    @Expose
    private int IdAthlete;
    @Expose
    private int IdExercise;
    @Expose
    private boolean HasRoute;
    @Expose
    private String Date;
    /**
     * A boxed Float, so it is null when absent in the JSON, and getListFields then passes the
     * string "null" as its value.
     */
    @Expose
    private Float Distance;
    @Expose
    private String DistanceUnit;
    @Expose
    private String TotalTimeAsString;
    @Expose
    private String PaceAsString;
    @Expose
    private String PaceUnit;
    @Expose
    private Float Speed;
    @Expose
    private String SpeedUnit;
    @Expose
    private Float FCAvg;
    @Expose
    private Float CAL;
    @Expose
    private String CALUnit;
    @Expose
    private String Url;
    @Expose
    private int GenreType;
    @Expose
    private String Genre;


    public int getIdTeam() {
        return IdTeam;
    }

    public void setIdTeam(int idTeam) {
        IdTeam = idTeam;
    }

    public int getIdAthlete() {
        return IdAthlete;
    }

    public void setIdAthlete(int idAthlete) {
        IdAthlete = idAthlete;
    }

    public int getIdExercise() {
        return IdExercise;
    }

    public void setIdExercise(int idExercise) {
        IdExercise = idExercise;
    }

    public boolean hasRoute() {
        return HasRoute;
    }

    public void setHasRoute(boolean hasRoute) {
        HasRoute = hasRoute;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public Float getDistance() {
        return Distance;
    }

    public void setDistance(Float distance) {
        Distance = distance;
    }

    public String getDistanceUnit() {
        return DistanceUnit;
    }

    public void setDistanceUnit(String distanceUnit) {
        DistanceUnit = distanceUnit;
    }

    public String getTotalTimeAsString() {
        return TotalTimeAsString;
    }

    public void setTotalTimeAsString(String totalTimeAsString) {
        TotalTimeAsString = totalTimeAsString;
    }

    public String getPaceAsString() {
        return PaceAsString;
    }

    public void setPaceAsString(String paceAsString) {
        PaceAsString = paceAsString;
    }

    public String getPaceUnit() {
        return PaceUnit;
    }

    public void setPaceUnit(String paceUnit) {
        PaceUnit = paceUnit;
    }

    public Float getSpeed() {
        return Speed;
    }

    public void setSpeed(Float speed) {
        Speed = speed;
    }

    public String getSpeedUnit() {
        return SpeedUnit;
    }

    public void setSpeedUnit(String speedUnit) {
        SpeedUnit = speedUnit;
    }

    public Float getFCAvg() {
        return FCAvg;
    }

    public void setFCAvg(Float FCAvg) {
        this.FCAvg = FCAvg;
    }

    public Float getCAL() {
        return CAL;
    }

    public void setCAL(Float CAL) {
        this.CAL = CAL;
    }

    public String getCALUnit() {
        return CALUnit;
    }

    public void setCALUnit(String CALUnit) {
        this.CALUnit = CALUnit;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

    public int getGenreType() {
        return GenreType;
    }

    public void setGenreType(int genreType) {
        GenreType = genreType;
    }

    public String getGenre(){
        return Genre;
    }

    public void setGenre(String genre) {
        this.Genre = genre;
    }

    /**
     * Builds a new map on each call and makes six ExerciseFields.addTitleDescriptionField calls
     * into it, each with a unit or label, a value string, the map, a localized title and an icon
     * resource. The keys are decided by that helper.
     */
    public HashMap<String, ExerciseFields> getListFields(Context mContext) {
        // HashMap keeps no insertion order, so readers must not rely on the order of the six
        // calls.
        HashMap<String, ExerciseFields> mListFields = new HashMap<>();
        // Concatenating with "" turns the Float into text: a distance of 5.2f gives "5.2" and a
        // null distance gives "null".
        ExerciseFields.addTitleDescriptionField(this.DistanceUnit, "" + this.Distance, mListFields, mContext.getString(R.string.distance), R.drawable.new_ico_share_distance);
        // Time has no unit field, so the localized endurance label fills the first argument as
        // well as the title.
        ExerciseFields.addTitleDescriptionField(mContext.getString(R.string.endurance), this.TotalTimeAsString, mListFields, mContext.getString(R.string.endurance), R.drawable.new_ico_share_time);
        // Pace is already a formatted string, so it is passed straight through and may be null.
        ExerciseFields.addTitleDescriptionField(this.PaceUnit, this.PaceAsString, mListFields, mContext.getString(R.string.rhythm), R.drawable.new_ico_share_pace);
        ExerciseFields.addTitleDescriptionField(this.SpeedUnit, "" + this.Speed, mListFields, mContext.getString(R.string.speed), R.drawable.new_ico_share_speed);
        // Like time, the heart rate average has no unit field, so its label string is used in both
        // places.
        ExerciseFields.addTitleDescriptionField(mContext.getString(R.string.fcaverage), "" + this.FCAvg, mListFields, mContext.getString(R.string.fcaverage), R.drawable.new_ico_share_heart_rate);
        // Goes through the getters, which return the same fields, so the result equals direct
        // field access.
        ExerciseFields.addTitleDescriptionField(this.getCALUnit(), "" + this.getCAL(), mListFields, mContext.getString(R.string.calories), R.drawable.new_ico_share_kcal);
        return mListFields;
    }
}
