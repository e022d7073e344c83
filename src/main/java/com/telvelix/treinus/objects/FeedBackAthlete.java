/*
 * Holds one athlete's feedback data: ids and names for the athlete, group, category and coach, a
 * photo URL, a principal-coach flag, a list of FeedBackExercise entries and a local visibility
 * flag. Both constructors and setFeedbackExercises copy the given exercise list into a new
 * ArrayList. Later changes to the caller's list therefore do not reach this object, but the
 * exercise objects themselves are shared.
 */
package com.telvelix.treinus.objects;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FeedBackAthlete implements Cloneable, Serializable {

    private boolean visibleAthlete;

    @Expose
    private int IdAthlete;

    @Expose
    private String Name;

    @Expose
    private String ProfilePhotoURL;

    @Expose
    private int IdGroup;

    @Expose
    private String GroupName;

    @Expose
    private int IdCategory;

    @Expose
    private String CategoryName;

    @Expose
    private int IdCoach;

    /**
     * Public and returned directly by the getter, so outside code can change the list in place.
     */
    @Expose
    public List<FeedBackExercise> FeedbackExercises;

    /**
     * A boxed Boolean, so it may hold null, and both constructors pass it through without
     * unboxing.
     */
    @Expose
    private Boolean IsPrincipalCoach;

    /**
     * Makes a shallow copy: the new exercise list holds the same FeedBackExercise objects as the
     * source's list. The source's list must be non-null, because addAll throws
     * NullPointerException on null.
     */
    public FeedBackAthlete(FeedBackAthlete athlete) {
        this.IdAthlete = athlete.getIdAthlete();
        this.Name = athlete.getName();
        this.ProfilePhotoURL = athlete.getProfilePhotoURL();
        this.IdGroup = athlete.getIdGroup();
        this.GroupName = athlete.getGroupName();
        this.IdCategory = athlete.getIdCategory();
        this.CategoryName = athlete.getCategoryName();
        this.IdCoach = athlete.getIdCoach();
        this.FeedbackExercises = new ArrayList<>();
        this.FeedbackExercises.addAll(athlete.getFeedbackExercises());
        this.IsPrincipalCoach = athlete.getPrincipalCoach();
    }

    /**
     * feedbackExercises must be non-null for the same addAll reason; an empty list gives an empty
     * copy.
     */
    public FeedBackAthlete(int idAthlete, String name, String profilePhotoUrl, int idGroup, String groupName, int idCategory, String categoryName, int idCoach, List<FeedBackExercise> feedbackExercises, Boolean isPrincipalCoach) {
        this.IdAthlete = idAthlete;
        this.Name = name;
        this.ProfilePhotoURL = profilePhotoUrl;
        this.IdGroup = idGroup;
        this.GroupName = groupName;
        this.IdCategory = idCategory;
        this.CategoryName = categoryName;
        this.IdCoach = idCoach;
        this.FeedbackExercises = new ArrayList<>();
        this.FeedbackExercises.addAll(feedbackExercises);
        this.IsPrincipalCoach = isPrincipalCoach;
    }

    public boolean isVisibleAthlete() {
        return visibleAthlete;
    }

    public void setVisibleAthlete(boolean visibleAthlete) {
        this.visibleAthlete = visibleAthlete;
    }

    public int getIdAthlete() {
        return IdAthlete;
    }

    public void setIdAthlete(int idAthlete) {
        IdAthlete = idAthlete;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getProfilePhotoURL() {
        return ProfilePhotoURL;
    }

    public void setProfilePhotoURL(String profilePhotoURL) {
        ProfilePhotoURL = profilePhotoURL;
    }

    public int getIdGroup() {
        return IdGroup;
    }

    public void setIdGroup(int idGroup) {
        IdGroup = idGroup;
    }

    public String getGroupName() {
        return GroupName;
    }

    public void setGroupName(String groupName) {
        GroupName = groupName;
    }

    public int getIdCategory() {
        return IdCategory;
    }

    public void setIdCategory(int idCategory) {
        IdCategory = idCategory;
    }

    public String getCategoryName() {
        return CategoryName;
    }

    public void setCategoryName(String categoryName) {
        CategoryName = categoryName;
    }

    public int getIdCoach() {
        return IdCoach;
    }

    public void setIdCoach(int idCoach) {
        IdCoach = idCoach;
    }

    public List<FeedBackExercise> getFeedbackExercises() {
        return FeedbackExercises;
    }

    /**
     * Replaces the list instead of clearing it, so a list taken earlier from getFeedbackExercises
     * keeps its old contents.
     */
    public void setFeedbackExercises(List<FeedBackExercise> feedbackExercises) {
        this.FeedbackExercises = new ArrayList<>();
        FeedbackExercises.addAll(feedbackExercises);
    }

    public Boolean getPrincipalCoach() {
        return IsPrincipalCoach;
    }

    public void setPrincipalCoach(Boolean principalCoach) {
        IsPrincipalCoach = principalCoach;
    }
}
