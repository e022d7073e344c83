/*
 * Wraps the list of Url objects from a Gson response and makes it Parcelable, so it can be passed
 * between Android components.
 */
package com.telvelix.treinus.objects;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.util.List;

public class UrlResponse implements Parcelable {
    @Expose
    private List<Url> Urls;

    public UrlResponse(List<Url> urls) {
        Urls = urls;
    }

    protected UrlResponse(Parcel in) {
        // Reads back the list written by writeToParcel, using the class loader of Url to rebuild
        // each serialized entry. A null list stays null.
        Urls = in.readArrayList(Url.class.getClassLoader());
    }

    public static final Creator<UrlResponse> CREATOR = new Creator<UrlResponse>() {
        @Override
        public UrlResponse createFromParcel(Parcel in) {
            return new UrlResponse(in);
        }

        @Override
        public UrlResponse[] newArray(int size) {
            return new UrlResponse[size];
        }
    };

    public List<Url> getUrls() {
        return Urls;
    }

    public void setUrls(List<Url> urls) {
        Urls = urls;
    }

    @Override
    public int describeContents() {
        // Returning 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(Urls);
    }
}
