/*
 * Wraps the list of SupportTicketItem objects read by Gson and makes it Parcelable, so that the
 * whole list can be passed between Android components. The Parcel constructor and writeToParcel
 * must read and write the same single list in the same order.
 */
package com.telvelix.treinus.objects;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.util.List;

public class SupportTicketResponse implements Parcelable {
    @Expose
    private List<SupportTicketItem> Supports;

    public SupportTicketResponse(List<SupportTicketItem> supports) {
        Supports = supports;
    }

    protected SupportTicketResponse(Parcel in) {
        // The class loader lets the Parcel rebuild each item from its serialized form. A list
        // written as null comes back as null.
        Supports = in.readArrayList(SupportTicketItem.class.getClassLoader());
    }

    public List<SupportTicketItem> getSupports() {
        return Supports;
    }

    public void setSupports(List<SupportTicketItem> supports) {
        Supports = supports;
    }

    public static final Creator<SupportTicketResponse> CREATOR = new Creator<SupportTicketResponse>() {
        @Override
        public SupportTicketResponse createFromParcel(Parcel in) {
            return new SupportTicketResponse(in);
        }

        @Override
        public SupportTicketResponse[] newArray(int size) {
            return new SupportTicketResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(Supports);
    }
}
