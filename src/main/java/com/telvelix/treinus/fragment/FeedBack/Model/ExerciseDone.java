/*
 * Holds one completed-exercise record that Gson reads from or writes to JSON, with each field
 * bound to a capitalized key through @SerializedName. FeedbackExercise keeps one of these next to
 * its ExercisesPlan, and its fields and keys match FeedbackExercisesDone exactly.
 */
package com.telvelix.treinus.fragment.FeedBack.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ExerciseDone implements Serializable {

    /**
     * Fixed version stamp for Java serialization: keeping it lets streams written before a field
     * change still load, while changing it makes older streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = 4248290313440114521L;
    @Expose
    @SerializedName("Description")
    private String description;
    @Expose
    @SerializedName("AthleteComment")
    private String athleteComment;
    /**
     * Primitive flag: an absent or null HasDetail key leaves it false, never null.
     */
    @Expose
    @SerializedName("HasDetail")
    private boolean hasDetail;
    @Expose
    @SerializedName("HasRoute")
    private boolean hasRoute;
    /**
     * Defaults to 0 when IdExerciseDone is missing, so 0 cannot be told apart from an absent key.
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
