/*
 * Root object of a parsed feedback response, holding a single list of FeedbackAthlete entries
 * under the FeedbackAthletes key.
 */
package com.telvelix.treinus.fragment.FeedBack.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FeedbackModel implements Serializable {

    private static final long serialVersionUID = 8382311037645440034L;
    /**
     * Stays null when the key is missing, so callers must check it before iterating.
     */
    @Expose
    @SerializedName("FeedbackAthletes")
    private List<FeedbackAthlete> feedbackAthletes = null;

    public List<FeedbackAthlete> getFeedbackAthletes() {
        return feedbackAthletes;
    }

    public void setFeedbackAthletes(List<FeedbackAthlete> feedbackAthletes) {
        this.feedbackAthletes = feedbackAthletes;
    }

}
