/*
 * Carries the athlete shown on an exercise detail: a display name and the URL of a profile photo,
 * both kept as plain strings with no validation.
 */
package com.telvelix.treinus.objects.ExerciseDoneDetail;

import com.google.gson.annotations.Expose;

public class ExerciseDoneDetailUser {

    @Expose
    private String Name;
    @Expose
    private String ProfilePhotoURL;

    public ExerciseDoneDetailUser(String name, String profilePhotoURL) {
        Name = name;
        ProfilePhotoURL = profilePhotoURL;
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

}
