/*
 * Carries the record of one exercise as actually done: its id, date and descriptions, and whether
 * and what the athlete commented. It is a plain holder filled by the constructor or the setters
 * without any checks, and FeedBackExercise holds one while FeedBackExercisePlan keeps a list of
 * them.
 */
package com.telvelix.treinus.objects;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class FeedBackExerciseDone implements Serializable {

	@Expose private int IdExerciseDone;
    /**
     * Date is a raw string that is not parsed here, so its format is whatever the source supplied.
     */
    @Expose private String Date;
    @Expose private String SocialDescription;
    /**
     * HasAthleteCommented and HasDetail are Boolean wrappers that may be null. Nothing here ties
     * HasAthleteCommented to whether AthleteComment is set, so read both.
     */
    @Expose private Boolean HasAthleteCommented;
    @Expose private String AthleteComment;
    @Expose private Boolean HasDetail;
    @Expose private String Description;
    
    public FeedBackExerciseDone(int idExerciseDone, String date, String socialDescription,
			Boolean hasAthleteCommented, String athleteComment, Boolean hasDetail,
			String description) {

        this.IdExerciseDone = idExerciseDone;
        this.Date = date;
        this.SocialDescription = socialDescription;
        this.HasAthleteCommented = hasAthleteCommented;
        this.AthleteComment = athleteComment;
        this.HasDetail = hasDetail;
        this.Description = description;
        
	}

	public int getIdExerciseDone() {
		return IdExerciseDone;
	}

	public void setIdExerciseDone(int idExerciseDone) {
		IdExerciseDone = idExerciseDone;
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


	public Boolean getHasAthleteCommented() {
		return HasAthleteCommented;
	}


	public void setHasAthleteCommented(Boolean hasAthleteCommented) {
		HasAthleteCommented = hasAthleteCommented;
	}


	public String getAthleteComment() {
		return AthleteComment;
	}


	public void setAthleteComment(String athleteComment) {
		AthleteComment = athleteComment;
	}


	public Boolean getHasDetail() {
		return HasDetail;
	}


	public void setHasDetail(Boolean hasDetail) {
		HasDetail = hasDetail;
	}


	public String getDescription() {
		return Description;
	}


	public void setDescription(String description) {
		Description = description;
	}


}
