/*
 * Holds two URL strings, a profile photo and a profile, read through Gson and passed between
 * Android components as a Parcelable.
 */
package com.telvelix.treinus.objects;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

public class HeaderMenu implements Parcelable {
    @Expose
    private String UrlProfilePhoto;
    @Expose
    private String UrlProfile;

    public HeaderMenu(String urlProfilePhoto, String urlProfile) {
        UrlProfilePhoto = urlProfilePhoto;
        UrlProfile = urlProfile;
    }

    public String getUrlProfilePhoto() {
        return UrlProfilePhoto;
    }

    public void setUrlProfilePhoto(String urlProfilePhoto) {
        UrlProfilePhoto = urlProfilePhoto;
    }

    public String getUrlProfile() {
        return UrlProfile;
    }

    public void setUrlProfile(String urlProfile) {
        UrlProfile = urlProfile;
    }

    /**
     * Reads in the same order writeToParcel writes, photo first and then profile; changing the
     * order on only one side would swap the two values.
     */
    protected HeaderMenu(Parcel in) {
        UrlProfilePhoto = in.readString();
        UrlProfile = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(UrlProfilePhoto);
        dest.writeString(UrlProfile);
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to rebuild instances from a Parcel and to create typed arrays.
     */
    public static final Creator<HeaderMenu> CREATOR = new Creator<HeaderMenu>() {
        @Override
        public HeaderMenu createFromParcel(Parcel in) {
            return new HeaderMenu(in);
        }

        @Override
        public HeaderMenu[] newArray(int size) {
            return new HeaderMenu[size];
        }
    };
}
