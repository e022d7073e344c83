/*
 * Wraps the list of Team objects from a Gson response and makes it Parcelable so it can be handed
 * between Android components. The one list is written and read in the same order.
 */
package com.telvelix.treinus.objects;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.util.List;

public class TeamsResponse implements Parcelable {
    @Expose
    private List<Team> Teams;

    public TeamsResponse(List<Team> teams) {
        Teams = teams;
    }

    public List<Team> getTeams() {
        return Teams;
    }

    public void setTeams(List<Team> teams) {
        Teams = teams;
    }

    /**
     * Returns the same CREATOR that Android looks up when unparceling. The field itself must stay
     * public, static and named CREATOR.
     */
    public static Creator<TeamsResponse> getCREATOR() {
        return CREATOR;
    }

    public static final Creator<TeamsResponse> CREATOR = new Creator<TeamsResponse>() {
        @Override
        public TeamsResponse createFromParcel(Parcel in) {
            return new TeamsResponse(in);
        }

        @Override
        public TeamsResponse[] newArray(int size) {
            return new TeamsResponse[size];
        }
    };

    protected TeamsResponse(Parcel in) {
        Teams = in.readArrayList(Team.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(Teams);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
