/*
 * Request body that names one exercise of one athlete by athlete id, exercise type and exercise
 * id, with whether it is marked verified; under Gson's default naming, the capitalised field names
 * become the JSON keys.
 */
package com.telvelix.treinus.objects;

import com.google.gson.annotations.Expose;

public class FeedBackVerifySend {
    @Expose
    private int IdAthlete;
    @Expose
    private int ExerciseType;
    @Expose
    private int IdExercise;
    /**
     * Boxed, so it can be null; Gson leaves null fields out of its output unless it is configured
     * to serialize nulls.
     */
    @Expose
    private Boolean IsExerciseVerified;

    public FeedBackVerifySend(int idAthlete, int exerciseType, int idExercise, Boolean isExerciseVerified) {
        IdAthlete = idAthlete;
        ExerciseType = exerciseType;
        IdExercise = idExercise;
        IsExerciseVerified = isExerciseVerified;
    }

    public int getIdAthlete() {
        return IdAthlete;
    }

    public void setIdAthlete(int idAthlete) {
        IdAthlete = idAthlete;
    }

    public int getExerciseType() {
        return ExerciseType;
    }

    public void setExerciseType(int exerciseType) {
        ExerciseType = exerciseType;
    }

    public int getIdExercise() {
        return IdExercise;
    }

    public void setIdExercise(int idExercise) {
        IdExercise = idExercise;
    }

    public Boolean getExerciseVerified() {
        return IsExerciseVerified;
    }

    public void setExerciseVerified(Boolean exerciseVerified) {
        IsExerciseVerified = exerciseVerified;
    }
}
