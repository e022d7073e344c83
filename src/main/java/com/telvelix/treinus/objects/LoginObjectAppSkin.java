/*
 * A leaner login record holding team and user ids, team name, colour, token, user name and image
 * path, exposed to Gson and Parcelable. writeToParcel writes the seven exposed fields as two ints
 * followed by five strings, and the Parcel constructor reads them back in the same order through
 * CREATOR. The isHomolog flag lives only in memory: it carries no @Expose and is not written to
 * the parcel.
 */
package com.telvelix.treinus.objects;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

public class LoginObjectAppSkin implements Parcelable {

    @Expose
    private int IdTeam;

    @Expose
    private int IdUser;

    @Expose
    private String TeamName;

    @Expose
    private String TeamColor;

    @Expose
    private String Token;

    @Expose
    private String UserName;

    @Expose
    private String TeamImagePath;
    
    /**
     * Defaults to false; an instance rebuilt from a parcel therefore holds false whatever the
     * sending instance held.
     */
    boolean isHomolog = false;

    public LoginObjectAppSkin(int idTeam, int idUser, String teamName, String teamColor, String token, String userName, String teamImagePath) {
        IdTeam = idTeam;
        IdUser = idUser;
        TeamName = teamName;
        TeamColor = teamColor;
        Token = token;
        UserName = userName;
        TeamImagePath = teamImagePath;
    }

    /**
     * Reads in exactly the order writeToParcel writes; changing one without the other shifts every
     * later field.
     */
    protected LoginObjectAppSkin(Parcel source) {
        IdTeam = source.readInt();
        IdUser = source.readInt();
        TeamName = source.readString();
        TeamColor = source.readString();
        Token = source.readString();
        UserName = source.readString();
        TeamImagePath = source.readString();
    }

    public int getIdTeam() {
        return IdTeam;
    }

    public void setIdTeam(int idTeam) {
        IdTeam = idTeam;
    }

    public int getIdUser() {
        return IdUser;
    }

    public void setIdUser(int idUser) {
        IdUser = idUser;
    }

    public String getTeamName() {
        return TeamName;
    }

    public void setTeamName(String teamName) {
        TeamName = teamName;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getTeamColor() {
        return TeamColor;
    }

    public void setTeamColor(String teamColor) {
        TeamColor = teamColor;
    }

    public String getTeamImagePath() {
        return TeamImagePath;
    }

    public void setTeamImagePath(String teamImagePath) {
        TeamImagePath = teamImagePath;
    }


    public boolean isHomolog() {
        return isHomolog;
    }

    public void setHomolog(boolean homolog) {
        isHomolog = homolog;
    }
    
    /**
     * Android looks up this static CREATOR field to rebuild instances and arrays from a parcel.
     */
    public static final Parcelable.Creator<LoginObjectAppSkin> CREATOR = new Parcelable.Creator<LoginObjectAppSkin>() {
        public LoginObjectAppSkin createFromParcel(Parcel source) {
            return new LoginObjectAppSkin(source);
        }

        public LoginObjectAppSkin[] newArray(int size) {
            return new LoginObjectAppSkin[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(IdTeam);
        dest.writeInt(IdUser);
        // Null strings round-trip as null through writeString and readString.
        dest.writeString(TeamName);
        dest.writeString(TeamColor);
        dest.writeString(Token);
        dest.writeString(UserName);
        dest.writeString(TeamImagePath);
    }
}
