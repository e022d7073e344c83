/*
 * Groups the exercises for one day on the home screen: the planned ones, the ones already done,
 * and the date as a raw string. The constructor and getters pass the lists through as given, so a
 * null or shared list is kept as it is.
 */
package com.telvelix.treinus.objects.HomeObjects;

import com.google.gson.annotations.Expose;

import java.util.List;

public class Exercises {

    @Expose
    private List<PlannedExercise> ExercisesPlan;
    @Expose
    private List<ExerciseDone> ExercisesDone;
    @Expose
    private String Date;

    public Exercises(List<PlannedExercise> mExercisesPlan, List<ExerciseDone> mExercisesDone, String date) {
        this.ExercisesPlan = mExercisesPlan;
        this.ExercisesDone = mExercisesDone;
        this.Date = date;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public List<PlannedExercise> getExercisesPlan() {
        return ExercisesPlan;
    }

    public void setExercisesPlan(List<PlannedExercise> exercisesPlan) {
        ExercisesPlan = exercisesPlan;
    }

    public List<ExerciseDone> getExercisesDone() {
        return ExercisesDone;
    }

    public void setExercisesDone(List<ExerciseDone> exercisesDone) {
        ExercisesDone = exercisesDone;
    }
}
