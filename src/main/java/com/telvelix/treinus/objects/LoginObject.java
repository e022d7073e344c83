/*
 * Holds one team entry from a login response: team and user ids, display and theme strings, a
 * token, a Menu and an AuthenticationCredential. Gson fills it from JSON through the exposed
 * fields, and Parcelable lets it pass between Android components: writeToParcel flattens the
 * fields in a fixed order and the Parcel constructor, reached through CREATOR, reads them back in
 * that same order. Any new field must be written and read at matching positions, or every later
 * value is misread.
 */
package com.telvelix.treinus.objects;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

public class LoginObject implements Parcelable {

    @Expose
    private int IdTeam;

    @Expose
    private int IdUser;

    @Expose
    private String TeamName;

    @Expose
    private String ColorMobileTheme;

    @Expose
    private String Url;

    @Expose
    private String Token;

    @Expose
    private String UserName;

    @Expose
    private String PathTeamImage;

    /**
     * The field shares its name with the Menu type; the constructor parameter therefore spells the
     * type with its fully qualified name.
     */
    @Expose
    private Menu Menu;

    /**
     * The only field starting in lower case, so its Gson key is authenticationCredentialObject
     * while the others are capitalised; its accessors are named AccessTokenObject.
     */
    @Expose
    private AuthenticationCredential authenticationCredentialObject;

    public LoginObject(int idTeam, int idUser, String teamName, String colorMobileTheme, String url, String token, String userName, String pathTeamImage, com.telvelix.treinus.objects.Menu menu, AuthenticationCredential authenticationCredentialObject) {
        IdTeam = idTeam;
        IdUser = idUser;
        TeamName = teamName;
        ColorMobileTheme = colorMobileTheme;
        Url = url;
        Token = token;
        UserName = userName;
        PathTeamImage = pathTeamImage;
        Menu = menu;
        this.authenticationCredentialObject = authenticationCredentialObject;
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

    public String getColorMobileTheme() {
        return ColorMobileTheme;
    }

    public void setColorMobileTheme(String colorMobileTheme) {
        ColorMobileTheme = colorMobileTheme;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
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

    public String getPathTeamImage() {
        return PathTeamImage;
    }

    public void setPathTeamImage(String pathTeamImage) {
        PathTeamImage = pathTeamImage;
    }

    public Menu getMenu() {
        return Menu;
    }

    public void setMenu(Menu menu) {
        Menu = menu;
    }

    public AuthenticationCredential getAccessTokenObject() {
        return authenticationCredentialObject;
    }

    public void setAccessTokenObject(AuthenticationCredential authenticationCredentialObject) {
        this.authenticationCredentialObject = authenticationCredentialObject;
    }

    public static final Parcelable.Creator<LoginObject> CREATOR = new Parcelable.Creator<LoginObject>() {
        public LoginObject createFromParcel(Parcel source) {
            return new LoginObject(source);
        }

        public LoginObject[] newArray(int size) {
            return new LoginObject[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence must stay identical to the reads in the Parcel constructor: two ints, six
        // strings, the Menu, then the credential.
        dest.writeInt(this.IdTeam);
        dest.writeInt(this.IdUser);
        dest.writeString(this.TeamName);
        dest.writeString(this.ColorMobileTheme);
        dest.writeString(this.Url);
        dest.writeString(this.Token);
        dest.writeString(this.UserName);
        dest.writeString(this.PathTeamImage);
        // writeParcelable records the Menu's class name before its data, so a null Menu is also
        // written and comes back as null.
        dest.writeParcelable(this.Menu, flags);
        // writeValue tags the credential with its kind so readValue can rebuild it, which works
        // only when its type is one Parcel supports, such as Parcelable or Serializable.
        dest.writeValue(this.authenticationCredentialObject);
    }

    protected LoginObject(Parcel in) {
        this.IdTeam = in.readInt();
        this.IdUser = in.readInt();
        this.TeamName = in.readString();
        this.ColorMobileTheme = in.readString();
        this.Url = in.readString();
        this.Token = in.readString();
        this.UserName = in.readString();
        this.PathTeamImage = in.readString();
        this.Menu = in.readParcelable(Menu.class.getClassLoader());
        // readValue returns Object, hence the cast; the class loader lets the parcel resolve the
        // credential's class.
        this.authenticationCredentialObject = (AuthenticationCredential) in.readValue(AuthenticationCredential.class.getClassLoader());
    }
}
