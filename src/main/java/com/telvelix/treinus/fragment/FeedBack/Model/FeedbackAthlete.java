/*
 * Models one athlete's entry in a feedback response: the athlete's id, name and photo URL, group,
 * category and coach ids with their names, a principal-coach flag, and a list of FeedbackExercise
 * entries. All of these fields are mapped to JSON keys through Gson annotations. The extra
 * visibleAthlete flag has no JSON key and holds display state. FeedbackModel holds these athletes
 * in its list, and the constructor is the only way to build one in code.
 */
package com.telvelix.treinus.fragment.FeedBack.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Esta classe é usada para armazenar todos os Feedbacks do Atleta
 */
public class FeedbackAthlete implements Serializable {

    /**
     * Fixed Java serialization version; editing fields while keeping it keeps older streams
     * readable.
     */
    private static final long serialVersionUID = 6257662348594331001L;
    /**
     * Integer ids default to 0 when their keys are missing from the JSON.
     */
    @Expose
    @SerializedName("IdAthlete")
    private int idAthlete;
    @Expose
    @SerializedName("Name")
    private String name;
    @Expose
    @SerializedName("ProfilePhotoURL")
    private String profilePhotoURL;
    @Expose
    @SerializedName("IdGroup")
    private int idGroup;
    @Expose
    @SerializedName("GroupName")
    private String groupName;
    @Expose
    @SerializedName("IdCategory")
    private int idCategory;
    @Expose
    @SerializedName("CategoryName")
    private String categoryName;
    @Expose
    @SerializedName("IdCoach")
    private int idCoach;
    /**
     * Left null when FeedbackExercises is absent, so callers must check before looping over
     * exercises.
     */
    @Expose
    @SerializedName("FeedbackExercises")
    private List<FeedbackExercise> feedbackExercises = null;
    /**
     * Bound to the IsPrincipalCoach key; its accessors are isPrincipalCoach and setPrincipalCoach
     * rather than a get/set pair named after the field.
     */
    @Expose
    @SerializedName("IsPrincipalCoach")
    private boolean isPrincipalCoach;
    private boolean visibleAthlete;

    /**
     * Takes every field in declaration order. Since no no-argument constructor exists, Gson
     * creates parsed instances without running this one, so a parsed athlete has visibleAthlete
     * false until it is set.
     */
    public FeedbackAthlete(int idAthlete, String name, String profilePhotoURL, int idGroup, String groupName, int idCategory, String categoryName, int idCoach, List<FeedbackExercise> feedbackExercises, boolean isPrincipalCoach, boolean visibleAthlete) {
        this.idAthlete = idAthlete;
        this.name = name;
        this.profilePhotoURL = profilePhotoURL;
        this.idGroup = idGroup;
        this.groupName = groupName;
        this.idCategory = idCategory;
        this.categoryName = categoryName;
        this.idCoach = idCoach;
        this.feedbackExercises = feedbackExercises;
        this.isPrincipalCoach = isPrincipalCoach;
        this.visibleAthlete = visibleAthlete;
    }

    public boolean isPrincipalCoach() {
        return isPrincipalCoach;
    }

    public void setPrincipalCoach(boolean principalCoach) {
        isPrincipalCoach = principalCoach;
    }

    public boolean isVisibleAthlete() {
        return visibleAthlete;
    }

    public void setVisibleAthlete(boolean visibleAthlete) {
        this.visibleAthlete = visibleAthlete;
    }

    public int getIdAthlete() {
        return idAthlete;
    }

    public void setIdAthlete(int idAthlete) {
        this.idAthlete = idAthlete;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProfilePhotoURL() {
        return profilePhotoURL;
    }

    public void setProfilePhotoURL(String profilePhotoURL) {
        this.profilePhotoURL = profilePhotoURL;
    }

    public int getIdGroup() {
        return idGroup;
    }

    public void setIdGroup(int idGroup) {
        this.idGroup = idGroup;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getIdCategory() {
        return idCategory;
    }

    public void setIdCategory(int idCategory) {
        this.idCategory = idCategory;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public int getIdCoach() {
        return idCoach;
    }

    public void setIdCoach(int idCoach) {
        this.idCoach = idCoach;
    }

    /**
     * Returns the stored list reference, not a copy.
     */
    public List<FeedbackExercise> getFeedbackExercises() {
        return feedbackExercises;
    }

    public void setFeedbackExercises(List<FeedbackExercise> feedbackExercises) {
        this.feedbackExercises = feedbackExercises;
    }

    /**
     * Static accessor for the serialization constant; it reads no instance state.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
