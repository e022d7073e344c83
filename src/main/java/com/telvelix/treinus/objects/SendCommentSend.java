/*
 * Holds the data of an outgoing comment tied to one athlete and one exercise. The fields are
 * filled through setters and then turned into JSON by Gson. With Gson's default naming, each JSON
 * key is the field name exactly as written, capital first letter included.
 */
package com.telvelix.treinus.objects;

import com.google.gson.annotations.Expose;

public class SendCommentSend {
    /**
     * The ids and the exercise type are primitive ints, so a value never set is sent as 0 rather
     * than left out.
     */
    @Expose
    private int IdAthlete;

    @Expose
    private int ExerciseType;

    @Expose
    private int IdExercise;

    @Expose
    private String Subject;

    @Expose
    private String Body;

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

    public String getSubject() {
        return Subject;
    }

    public void setSubject(String subject) {
        Subject = subject;
    }

    public String getBody() {
        return Body;
    }

    public void setBody(String body) {
        Body = body;
    }
}
