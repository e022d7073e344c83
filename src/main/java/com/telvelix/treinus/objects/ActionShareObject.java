/*
 * Carries the team, athlete and exercise ids plus a planned flag for a share action, as a
 * Gson-exposed body. Gson maps each field by its name, so the capitalised names become the JSON
 * keys unless a naming policy changes them.
 */
package com.telvelix.treinus.objects;

import com.google.gson.annotations.Expose;

public class ActionShareObject {

    @Expose
    private String IdTeam;

    @Expose
    private String IdAthlete;

    @Expose
    private String IdExercise;

    /**
     * Primitive, so it is never null and is written as false when unset.
     */
    @Expose
    private boolean IsPlanned;

    /**
     * Leaves the three ids null and IsPlanned false until they are set.
     */
    public ActionShareObject() {
    }

    public ActionShareObject(String idTeam, String idAthlete, String idExercise, boolean isPlanned) {
        IdTeam = idTeam;
        IdAthlete = idAthlete;
        IdExercise = idExercise;
        IsPlanned = isPlanned;
    }

    public String getIdTeam() {
        return IdTeam;
    }

    public void setIdTeam(String idTeam) {
        IdTeam = idTeam;
    }

    public String getIdAthlete() {
        return IdAthlete;
    }

    public void setIdAthlete(String idAthlete) {
        IdAthlete = idAthlete;
    }

    public String getIdExercise() {
        return IdExercise;
    }

    public void setIdExercise(String idExercise) {
        IdExercise = idExercise;
    }

    public boolean isPlanned() {
        return IsPlanned;
    }

    public void setPlanned(boolean planned) {
        IsPlanned = planned;
    }
}
