/*
 * Models one exercise in an athlete's feedback: numeric type, id and genre codes, a title, the
 * planned part as ExercisesPlan, the recorded part as ExerciseDone, team verification and comment
 * flags and the last team comment. Gson fills these from capitalized JSON keys, including both
 * nested objects. The two unannotated flags, visibleExercise and expandExercise, hold display
 * state that is set only through their setters.
 */
package com.telvelix.treinus.fragment.FeedBack.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FeedbackExercise implements Serializable {

    /**
     * Fixed serialization version for Java-serialized exercises.
     */
    private static final long serialVersionUID = -2149759636308477250L;
    /**
     * Numeric codes default to 0 when missing; their meanings are not defined in this class.
     */
    @Expose
    @SerializedName("ExerciseType")
    private int exerciseType;
    @Expose
    @SerializedName("IdExercise")
    private int idExercise;
    @Expose
    @SerializedName("GenreType")
    private int genreType;
    @Expose
    @SerializedName("Title")
    private String title;
    /**
     * Nested objects are null when their keys are absent, and either one may be present without
     * the other, so each must be checked separately.
     */
    @Expose
    @SerializedName("ExercisesPlan")
    private ExercisesPlan exercisesPlan;
    @Expose
    @SerializedName("ExerciseDone")
    private ExerciseDone exerciseDone;
    /**
     * Primitive flags read as false when their keys are missing or null.
     */
    @Expose
    @SerializedName("HasTeamVerified")
    private boolean hasTeamVerified;
    @Expose
    @SerializedName("HasTeamCommented")
    private boolean hasTeamCommented;
    @Expose
    @SerializedName("LastTeamComment")
    private String lastTeamComment;
    /**
     * Unannotated display flags with no JSON key. The implicit default constructor starts both
     * false, and Java serialization keeps them because they are not transient.
     */
    private boolean visibleExercise;
    private boolean expandExercise;

    public boolean isVisibleExercise() {
        return visibleExercise;
    }

    public void setVisibleExercise(boolean visibleExercise) {
        this.visibleExercise = visibleExercise;
    }

    public boolean isExpandExercise() {
        return expandExercise;
    }

    public void setExpandExercise(boolean expandExercise) {
        this.expandExercise = expandExercise;
    }

    public int getExerciseType() {
        return exerciseType;
    }

    public void setExerciseType(int exerciseType) {
        this.exerciseType = exerciseType;
    }

    public int getIdExercise() {
        return idExercise;
    }

    public void setIdExercise(int idExercise) {
        this.idExercise = idExercise;
    }

    public int getGenreType() {
        return genreType;
    }

    public void setGenreType(int genreType) {
        this.genreType = genreType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ExercisesPlan getExercisesPlan() {
        return exercisesPlan;
    }

    public void setExercisesPlan(ExercisesPlan exercisesPlan) {
        this.exercisesPlan = exercisesPlan;
    }

    public ExerciseDone getExerciseDone() {
        return exerciseDone;
    }

    public void setExerciseDone(ExerciseDone exerciseDone) {
        this.exerciseDone = exerciseDone;
    }

    public boolean isHasTeamVerified() {
        return hasTeamVerified;
    }

    public void setHasTeamVerified(boolean hasTeamVerified) {
        this.hasTeamVerified = hasTeamVerified;
    }

    public boolean isHasTeamCommented() {
        return hasTeamCommented;
    }

    public void setHasTeamCommented(boolean hasTeamCommented) {
        this.hasTeamCommented = hasTeamCommented;
    }

    public String getLastTeamComment() {
        return lastTeamComment;
    }

    public void setLastTeamComment(String lastTeamComment) {
        this.lastTeamComment = lastTeamComment;
    }
}
