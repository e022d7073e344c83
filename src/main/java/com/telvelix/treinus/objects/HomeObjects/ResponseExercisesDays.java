package com.telvelix.treinus.objects.HomeObjects;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * Model class to parse a response holding a list of exercise days
 */
public class ResponseExercisesDays {

    /**
     * The JSON key is "Exercises". The accessors are named ExercisesDays but read and write this
     * same list.
     */
    private @Expose
    List<Exercises> Exercises;

    public ResponseExercisesDays(List<Exercises> exercisesDays){
        this.Exercises = exercisesDays;
    }

    public List<Exercises> getExercisesDays() {
        return Exercises;
    }

    public void setExercisesDays(List<Exercises> exercisesDays) {
        this.Exercises = exercisesDays;
    }
}
