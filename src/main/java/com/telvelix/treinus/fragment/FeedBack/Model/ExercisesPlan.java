/*
 * Holds the planned side of a feedback exercise, including the description, briefing, reasons for
 * not doing it and the team comment. Gson maps each field to its capitalized JSON key and fills a
 * nested list of FeedbackExercisesDone entries. FeedbackExercise holds one plan per exercise.
 */
package com.telvelix.treinus.fragment.FeedBack.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ExercisesPlan implements Serializable {

    /**
     * Fixed serialization version, so changing fields does not by itself break reading earlier
     * Java-serialized plans.
     */
    private static final long serialVersionUID = -1821384374399903218L;
    @Expose
    @SerializedName("Description")
    private String description;
    @Expose
    @SerializedName("Briefing")
    private String briefing;
    /**
     * Stays null, not an empty list, when FeedbackExercisesDone is absent or null in the JSON, so
     * code must check before iterating.
     */
    @Expose
    @SerializedName("FeedbackExercisesDone")
    private List<FeedbackExercisesDone> feedbackExercisesDone = null;
    @Expose
    @SerializedName("NotDoneReason")
    private String notDoneReason;
    @Expose
    @SerializedName("NotDoneComment")
    private String notDoneComment;
    @Expose
    @SerializedName("TeamComment")
    private String teamComment;


    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getBriefing() {
        return briefing;
    }

    public void setBriefing(String briefing) {
        this.briefing = briefing;
    }

    /**
     * Returns the held list itself rather than a copy, so changes made through it alter this plan.
     */
    public List<FeedbackExercisesDone> getFeedbackExercisesDone() {
        return feedbackExercisesDone;
    }

    public void setFeedbackExercisesDone(List<FeedbackExercisesDone> feedbackExercisesDone) {
        this.feedbackExercisesDone = feedbackExercisesDone;
    }

    public String getNotDoneReason() {
        return notDoneReason;
    }

    public void setNotDoneReason(String notDoneReason) {
        this.notDoneReason = notDoneReason;
    }

    public String getNotDoneComment() {
        return notDoneComment;
    }

    public void setNotDoneComment(String notDoneComment) {
        this.notDoneComment = notDoneComment;
    }

    public String getTeamComment() {
        return teamComment;
    }

    public void setTeamComment(String teamComment) {
        this.teamComment = teamComment;
    }
}
