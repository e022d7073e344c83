/*
 * Holds one completed-exercise entry inside an ExercisesPlan's list, with Gson binding each field
 * to a capitalized JSON key. Its fields and keys are identical to ExerciseDone, but the two types
 * are separate and cannot be assigned to each other.
 */
package com.telvelix.treinus.fragment.FeedBack.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FeedbackExercisesDone implements Serializable {

    /**
     * Fixed serialization version so older Java-serialized entries stay readable after compatible
     * field edits.
     */
    private static final long serialVersionUID = -514396429437684467L;
    @Expose
    @SerializedName("Description")
    private String description;
    @Expose
    @SerializedName("AthleteComment")
    private String athleteComment;
    /**
     * Both flags are primitives, so missing keys yield false rather than null.
     */
    @Expose
    @SerializedName("HasDetail")
    private boolean hasDetail;
    @Expose
    @SerializedName("HasRoute")
    private boolean hasRoute;
    /**
     * Defaults to 0 when IdExerciseDone is absent from the JSON.
     */
    @Expose
    @SerializedName("IdExerciseDone")
    private int idExerciseDone;
    @Expose
    @SerializedName("TeamComment")
    private String teamComment;

    public int getIdExerciseDone() {
        return idExerciseDone;
    }

    public void setIdExerciseDone(int idExerciseDone) {
        this.idExerciseDone = idExerciseDone;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAthleteComment() {
        return athleteComment;
    }

    public void setAthleteComment(String athleteComment) {
        this.athleteComment = athleteComment;
    }

    public boolean isHasDetail() {
        return hasDetail;
    }

    public void setHasDetail(boolean hasDetail) {
        this.hasDetail = hasDetail;
    }

    public boolean isHasRoute() {
        return hasRoute;
    }

    public void setHasRoute(boolean hasRoute) {
        this.hasRoute = hasRoute;
    }

    public String getTeamComment() {
        return teamComment;
    }

    public void setTeamComment(String teamComment) {
        this.teamComment = teamComment;
    }
}
