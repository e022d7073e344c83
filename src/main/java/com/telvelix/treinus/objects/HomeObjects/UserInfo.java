/*
 * Carries four role flags for the current user, each exposed to Gson and reachable through an
 * is-getter and a setIs setter.
 */
package com.telvelix.treinus.objects.HomeObjects;

import com.google.gson.annotations.Expose;

/**
 * Model class to parse the user info
 */
public class UserInfo {

    @Expose
    boolean IsAdministrator;
    @Expose boolean IsAthlete;
    @Expose boolean IsCoach;
    @Expose boolean IsOwner;

    /**
     * Assigns each flag from its argument; nothing makes the roles exclusive, so a user can be
     * both athlete and coach, or have every flag false.
     */
    public UserInfo(boolean isAdministrator, boolean isAthlete, boolean isCoach, boolean isOwner){
        this.IsAdministrator = isAdministrator;
        this.IsAthlete = isAthlete;
        this.IsCoach = isCoach;
        this.IsOwner = isOwner;
    }

    public boolean isAdministrator() {
        return IsAdministrator;
    }

    public void setIsAdministrator(boolean isAdministrator) {
        this.IsAdministrator = isAdministrator;
    }

    public boolean isAthlete() {
        return IsAthlete;
    }

    public void setIsAthlete(boolean isAthlete) {
        this.IsAthlete = isAthlete;
    }

    public boolean isCoach() {
        return IsCoach;
    }

    public void setIsCoach(boolean isCoach) {
        this.IsCoach = isCoach;
    }

    public boolean isOwner() {
        return IsOwner;
    }

    public void setIsOwner(boolean isOwner) { this.IsOwner = isOwner;  }
}
