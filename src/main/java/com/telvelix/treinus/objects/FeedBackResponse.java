/*
 * Carries the list of FeedBackAthlete entries from a Gson response and lets it pass between
 * Android components as a Parcelable; writeToParcel and the Parcel constructor handle the list in
 * the same form so it round-trips.
 */
package com.telvelix.treinus.objects;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.util.List;

public class FeedBackResponse implements Parcelable {
    @Expose
    private List<FeedBackAthlete> FeedbackAthletes;

    public FeedBackResponse(List<FeedBackAthlete> feedbackAthletes) {
        FeedbackAthletes = feedbackAthletes;
    }

    public List<FeedBackAthlete> getFeedbackAthletes() {
        return FeedbackAthletes;
    }

    public void setFeedbackAthletes(List<FeedBackAthlete> feedbackAthletes) {
        FeedbackAthletes = feedbackAthletes;
    }

    protected FeedBackResponse(Parcel in) {
        // Elements are rebuilt with FeedBackAthlete's class loader; a list written as null comes
        // back as null.
        FeedbackAthletes = in.readArrayList(FeedBackAthlete.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(FeedbackAthletes);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to rebuild instances from a Parcel and to create typed arrays.
     */
    public static final Creator<FeedBackResponse> CREATOR = new Creator<FeedBackResponse>() {
        @Override
        public FeedBackResponse createFromParcel(Parcel in) {
            return new FeedBackResponse(in);
        }

        @Override
        public FeedBackResponse[] newArray(int size) {
            return new FeedBackResponse[size];
        }
    };
}
