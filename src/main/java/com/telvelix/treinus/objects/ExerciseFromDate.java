/*
 * Groups planned exercises and done exercises as two Gson-exposed lists. The lists are public and
 * are also reachable through getters and setters, and either one stays null when the JSON omits
 * it.
 */
package com.telvelix.treinus.objects;

import com.telvelix.treinus.objects.HomeObjects.ExerciseDone;
import com.telvelix.treinus.objects.HomeObjects.PlannedExercise;
import com.google.gson.annotations.Expose;

import java.util.List;

public class ExerciseFromDate {

    @Expose
    public List<PlannedExercise> ExercisesPlan;

    @Expose
    public List<ExerciseDone> ExercisesDone;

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
