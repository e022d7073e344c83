/*
 * Holds one exercise entry, planned or done, as a bean whose capitalized fields carry Gson's
 * @Expose. A Gson instance built to honor that annotation reads and writes them under those names
 * unless a naming policy is set. Callers fill it through the long constructor or field by field
 * with setters, and the planned/done distinction lives in two independent fields, Done and
 * plannedExerciseType. getListFields is the only method with logic: it turns the distance and time
 * fields into a map of ExerciseFields entries, with titles and icons looked up through the
 * supplied Context.
 */
package com.telvelix.treinus.objects.HomeObjects;

import android.content.Context;

import com.telvelix.treinus.R;
import com.telvelix.treinus.objects.ExerciseFields;
import com.google.gson.annotations.Expose;

import java.util.HashMap;
import java.util.List;

/**
 * Model class representation of a planned or done exercise.
 */
public class PlannedExercise {

    /**
     * Tags the entry as one of two kinds; it is kept apart from the Done boolean, so code that
     * changes one must update the other itself if both are to agree.
     */
    public enum PlannedExerciseType {
        /**
         * If the current PlannedExercise is a planned exercise
         */
        EXERCISE_PLANNED,
        /**
         * If the current PlannedExercise is a done exercise
         */
        EXERCISE_DONE
    }

    private @Expose
    String Detail;

    private @Expose
    int IdTeam;

    private @Expose
    int IdAthlete;

    private @Expose
    int IdExercise;

    private @Expose
    boolean Done;

    private @Expose
    String Genre;

    private @Expose
    String Type;

    private @Expose
    String Intensity;

    private @Expose
    String CourseType;

    private @Expose
    float Distance;

    private @Expose
    String DistanceUnit;

    /**
     * TimeMin and TimeMax are plain strings, not parsed times; getListFields shows only one of the
     * two, as given.
     */
    private @Expose
    String TimeMin;

    private @Expose
    String TimeMax;

    private @Expose
    String Briefing;

    private @Expose
    String Url;

    private @Expose
    int GenreType;

    private @Expose
    String UrlExerciseDone;

    private @Expose
    String UrlExerciseNotDone;

    private @Expose
    int ExercisePlanMode;

    /**
     * Starts as EXERCISE_PLANNED for every new object, whichever constructor made it, since
     * neither constructor assigns it; only setPlannedExerciseType or a deserialized value changes
     * it.
     */
    private @Expose
    PlannedExerciseType plannedExerciseType = PlannedExerciseType.EXERCISE_PLANNED;

    //subexercises
    private @Expose
    List<ExerciseDone> ExercisesDone;

    private @Expose
    String Date;

    /**
     * Leaves every field at its Java default (null, 0, false) apart from plannedExerciseType,
     * which gets its initializer.
     */
    public PlannedExercise(){

    }

    /**
     * Copies each argument into the field of the same name. Detail and ExercisePlanMode are not
     * parameters, so they stay null and 0 until their setters run, and the list is kept as the
     * same reference the caller passed in.
     */
    public PlannedExercise(
            /*Athlete Team Info*/
            int IdTeam,
            int IdAthlete,

            /*General Exercise Information*/
            int IdExercise,
            int GenreType,
            boolean Done,
            String Genre,
            String Type,

            /*Exercise detail*/
            String Intensity,
            String CourseType,

            /*Exercise Metrics*/
            float Distance,
            String DistanceUnit,
            String TimeMin,
            String TimeMax,

            /* Exercise urls. Briefings, detail, and description */
            String Briefing,
            String Url,
            String UrlExerciseDone,
            String UrlExerciseNotDone,

            /*Sub Exercises*/
            List<ExerciseDone> ExercisesDone,

            /*Exercise Date*/
            String Date
    ) {
        this.IdTeam = IdTeam;
        this.IdAthlete = IdAthlete;
        this.IdExercise = IdExercise;
        this.GenreType = GenreType;
        this.Done = Done;
        this.Genre = Genre;
        this.Type = Type;
        this.Intensity = Intensity;
        this.CourseType = CourseType;
        this.Distance = Distance;
        this.DistanceUnit = DistanceUnit;
        this.TimeMin = TimeMin;
        this.TimeMax = TimeMax;
        this.Briefing = Briefing;
        this.Url = Url;
        this.UrlExerciseDone = UrlExerciseDone;
        this.UrlExerciseNotDone = UrlExerciseNotDone;
        this.ExercisesDone = ExercisesDone;
        this.Date = Date;
    }

    public int getExercisePlanMode() {
        return ExercisePlanMode;
    }

    public void setExercisePlanMode(int exercisePlanMode) {
        ExercisePlanMode = exercisePlanMode;
    }

    public String getDetail() {
        return Detail;
    }

    public void setDetail(String detail) {
        Detail = detail;
    }

    public int getIdTeam() {
        return IdTeam;
    }

    public void setIdTeam(int idTeam) {
        this.IdTeam = idTeam;
    }

    public int getIdAthlete() {
        return IdAthlete;
    }

    public void setIdAthlete(int idAthlete) {
        this.IdAthlete = idAthlete;
    }

    public int getIdExercise() {
        return IdExercise;
    }

    public void setIdExercise(int idExercise) {
        this.IdExercise = idExercise;
    }

    public boolean isDone() {
        return Done;
    }

    public void setDone(boolean done) {
        this.Done = done;
    }

    public String getGenre() {
        return Genre;
    }

    public void setGenre(String genre) {
        this.Genre = genre;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        this.Type = type;
    }

    public String getIntensity() {
        return Intensity;
    }

    public void setIntensity(String intensity) {
        this.Intensity = intensity;
    }

    public String getCourseType() {
        return CourseType;
    }

    public void setCourseType(String courseType) {
        this.CourseType = courseType;
    }

    public float getDistance() {
        return Distance;
    }

    public void setDistance(float distance) {
        this.Distance = distance;
    }

    public String getDistanceUnit() {
        return DistanceUnit;
    }

    public void setDistanceUnit(String distanceUnit) {
        this.DistanceUnit = distanceUnit;
    }

    public String getTimeMin() {
        return TimeMin;
    }

    public void setTimeMin(String timeMin) {
        this.TimeMin = timeMin;
    }

    public String getTimeMax() {
        return TimeMax;
    }

    public void setTimeMax(String timeMax) {
        this.TimeMax = timeMax;
    }

    public String getBriefing() {
        return Briefing;
    }

    public void setBriefing(String briefing) {
        this.Briefing = briefing;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        this.Url = url;
    }

    public int getGenreType() {
        return GenreType;
    }

    public void setGenreType(int genreType) {
        GenreType = genreType;
    }

    public String getUrlExerciseDone() {
        return UrlExerciseDone;
    }

    public void setUrlExerciseDone(String urlExerciseDone) {
        UrlExerciseDone = urlExerciseDone;
    }

    public String getUrlExerciseNotDone() {
        return UrlExerciseNotDone;
    }

    public void setUrlExerciseNotDone(String urlExerciseNotDone) {
        UrlExerciseNotDone = urlExerciseNotDone;
    }

    public PlannedExerciseType getPlannedExerciseType() {
        return plannedExerciseType;
    }

    public void setPlannedExerciseType(PlannedExerciseType plannedExerciseType) {
        this.plannedExerciseType = plannedExerciseType;
    }

    public List<ExerciseDone> getExercisesDone() {
        return ExercisesDone;
    }

    public void setExercisesDone(List<ExerciseDone> exercisesDone) {
        ExercisesDone = exercisesDone;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        this.Date = date;
    }

    /**
     * Builds a new map on each call and adds two entries through
     * ExerciseFields.addTitleDescriptionField, one for distance and one for time. Nothing is
     * cached, so setter changes show up on the next call; the Context must resolve the string
     * resources used as titles.
     */
    public HashMap<String, ExerciseFields> getListFields(Context context){
        HashMap<String, ExerciseFields> fields = new HashMap<>();
        // Concatenating with an empty string turns the float into text, so 5f becomes "5.0" and
        // 12.5f becomes "12.5"; DistanceUnit goes in the first argument, where the time entry
        // below passes a resource string.
        ExerciseFields.addTitleDescriptionField(this.DistanceUnit, this.Distance + "", fields, context.getString(R.string.distance), R.drawable.new_ico_share_distance);

        // Starting empty gives the time entry a non-null value even when both TimeMin and TimeMax
        // are null.
        String aux = "";
        if(this.TimeMin != null)
            aux = this.TimeMin;

        // TimeMax is checked last, so it wins whenever it is set: with TimeMin "00:30" and TimeMax
        // "00:45" the entry shows "00:45"; with only TimeMin set it shows "00:30".
        if(this.TimeMax != null)
            aux = this.TimeMax;

        // The endurance string resource is passed both as the first argument and as the title.
        ExerciseFields.addTitleDescriptionField(context.getString(R.string.endurance), aux, fields, context.getString(R.string.endurance), R.drawable.new_ico_share_time);

        return fields;
    }

}
