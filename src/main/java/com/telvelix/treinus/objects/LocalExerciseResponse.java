/*
 * Carries a Gson-exposed list of LocalExercise and makes it Parcelable so it can pass between
 * Android components. writeToParcel writes the list with writeList, and the Parcel constructor,
 * reached through CREATOR, reads it back with readArrayList; since LocalExercise is Serializable
 * rather than Parcelable, each element is stored by Java serialization inside the parcel.
 */
package com.telvelix.treinus.objects;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.util.List;

public class LocalExerciseResponse implements Parcelable{


    public static final Parcelable.Creator<LocalExerciseResponse> CREATOR = new Parcelable.Creator<LocalExerciseResponse>() {
        public LocalExerciseResponse createFromParcel(Parcel source) {
            return new LocalExerciseResponse(source);
        }

        public LocalExerciseResponse[] newArray(int size) {
            return new LocalExerciseResponse[size];
        }
    };

    @Expose
    private List<LocalExercise> Locals;

    public LocalExerciseResponse(List<LocalExercise> locals) {
        Locals = locals;
    }

    public List<LocalExercise> getLocals() {
        return Locals;
    }

    public void setLocals(List<LocalExercise> locals) {
        Locals = locals;
    }

    public static Parcelable.Creator<LocalExerciseResponse> getCREATOR() {
        return CREATOR;
    }

    protected LocalExerciseResponse(Parcel in) {
        // LocalExercise's class loader lets the parcel resolve the element class while reading;
        // the rebuilt list is an ArrayList.
        this.Locals = in.readArrayList(LocalExercise.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.Locals);
    }
}
