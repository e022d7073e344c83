/*
 * Describes the planned side of an exercise: its id, date, descriptions and briefing, the done
 * records linked to it, and the reason and comment given when it was not done. Fields marked
 * @Expose map to JSON through Gson. The class implements Serializable, which Java serialization of
 * FeedBackExercise needs because that class holds a plan.
 */
package com.telvelix.treinus.objects;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

public class FeedBackExercisePlan implements Serializable {

	@Expose private int IdExercisePlan;
    @Expose private String Date;
    @Expose private String SocialDescription;
    @Expose private String Briefing;
    /**
     * The list is stored and returned by reference, not copied, so a caller that changes it
     * changes this plan. The field may be null. Java serialization also needs the list
     * implementation itself to be Serializable.
     */
    @Expose private List<FeedBackExerciseDone> FeedbackExercisesDone;
    /**
     * NotDoneReason and NotDoneComment are plain strings with no checked link to
     * FeedbackExercisesDone, so a plan can carry both done records and a not-done reason.
     */
    @Expose private String NotDoneReason;
    @Expose private String NotDoneComment;
    @Expose private String Description;
	
    public FeedBackExercisePlan(int idExercisePlan, String date, String socialDescription,
    		String briefing, List<FeedBackExerciseDone> feedbackExercisesDone, String notDoneReason,
    		String notDoneComment, String description) {

    	this.IdExercisePlan = idExercisePlan;
        this.Date = date;
        this.SocialDescription = socialDescription;
        this.Briefing = briefing;
        this.FeedbackExercisesDone = feedbackExercisesDone;
        this.NotDoneReason = notDoneReason;
        this.NotDoneComment = notDoneComment;
        this.Description = description;
        
	}

	public int getIdExercisePlan() {
		return IdExercisePlan;
	}

	public void setIdExercisePlan(int idExercisePlan) {
		IdExercisePlan = idExercisePlan;
	}

	public String getDate() {
		return Date;
	}

	public void setDate(String date) {
		Date = date;
	}

	public String getSocialDescription() {
		return SocialDescription;
	}

	public void setSocialDescription(String socialDescription) {
		SocialDescription = socialDescription;
	}

	public String getBriefing() {
		return Briefing;
	}

	public void setBriefing(String briefing) {
		Briefing = briefing;
	}

	public List<FeedBackExerciseDone> getFeedbackExercisesDone() {
		return FeedbackExercisesDone;
	}

	public void setFeedbackExercisesDone(List<FeedBackExerciseDone> feedbackExercisesDone) {
		FeedbackExercisesDone = feedbackExercisesDone;
	}

	public String getNotDoneReason() {
		return NotDoneReason;
	}

	public void setNotDoneReason(String notDoneReason) {
		NotDoneReason = notDoneReason;
	}

	public String getNotDoneComment() {
		return NotDoneComment;
	}

	public void setNotDoneComment(String notDoneComment) {
		NotDoneComment = notDoneComment;
	}

	public String getDescription() {
		return Description;
	}

	public void setDescription(String description) {
		Description = description;
	}
	
}
