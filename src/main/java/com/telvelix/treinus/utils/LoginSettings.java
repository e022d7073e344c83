/*
 * Typed getters and setters over one Preferences store named "Usuario", holding login sessions,
 * the selected login, cached screen data, URLs, device details and timestamps. Objects go through
 * prefs.setObject and getObject with a class or a TypeToken type, while per-team values use the
 * key plus "_" and the team id. The login list and the selected login are stored apart:
 * isLoggedIn, getTeamCount and getLoginObjectByTeamId read the list, while getToken and saveLogin
 * use the selected login.
 */
package com.telvelix.treinus.utils;

import android.content.Context;

import com.telvelix.treinus.objects.HomeObjects.HomeObject;
import com.telvelix.treinus.objects.HomeObjects.ResponseExercisesDays;
import com.telvelix.treinus.objects.HomeObjects.UserInfo;
import com.telvelix.treinus.objects.LoginObject;
import com.telvelix.treinus.objects.Menu;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class LoginSettings {
    private Preferences prefs;
    /**
     * These string values are the stored keys, so changing one makes values saved under the old
     * key unreachable.
     */
    private String LOGIN_DATA = "Login data",
            SELECTED_LOGIN = "Selected login",
            SYSTEM_COLOR = "Sytem color",
            MENU = "Menu",
            MENU_LAST_UPDATE = "Menu Last Update",
            LAST_ACCESS = "Last Access",
            HOME_LAST_CALL = "Home Last Call",
            HOME_OBJECT = "Home Object",
            USER_INFO = "UserFromAPI Info",
            BASE_URL = "Base URL",
            DEVICE_ID = "Device Id",
            DEVICE_ID_APP_VER = "Device Id App Version",
            DEVICE_ID_SYSTEM_VER = "Device Id System Version",
            LAST_SHOW_SUSPENDED_DIALOG = "Show Suspended Dialog",
            SHOW_RATE_DIALOG_BY_DATE = "Show Rate Dialog 10/2017",
            LAST_SHOW_RATE_DIALOG = "Last Show Rate Dialog",
            TEAM_IMG_PATH = "Team URL IMG path",
            PROFILE_IMG_PATH = "Profile URL IMG path",
            API_BASE_URL = "Api Base URL",
            TRACK_BASE_URL = "Api Track URL",
            EXERCISE_DAYS = "Exercise Days";

    public LoginSettings(Context context) {
        prefs = new Preferences(context, "Usuario");
    }

    public void setDeviceId(String s) {
        prefs.setString(DEVICE_ID, s);
    }

    public String getDeviceId() {
        return prefs.getString(DEVICE_ID);
    }

    public void setApiBaseUrl(String s) {
        prefs.setString(API_BASE_URL, s);
    }

    public String getApiBaseUrl() {
        return prefs.getString(API_BASE_URL);
    }

    public void setTrackBaseUrl(String s) {
        prefs.setString(TRACK_BASE_URL, s);
    }

    public String getTrackBaseUrl() {
        return prefs.getString(TRACK_BASE_URL);
    }

    public void setBaseUrl(String s) {
        prefs.setString(BASE_URL, s);
    }

    public String getBaseUrl() {
        return prefs.getString(BASE_URL);
    }

    public void setLoginData(List<LoginObject> loginData) {
        prefs.setObject(LOGIN_DATA, loginData);
    }

    /**
     * The TypeToken keeps the List<LoginObject> element type for Gson; with a raw List type the
     * elements would not come back as LoginObject.
     */
    public List<LoginObject> getLoginData() {
        return (List<LoginObject>) prefs.getObject(LOGIN_DATA, new TypeToken<List<LoginObject>>() {
        }.getType());
    }

    public void setSelectedLogin(LoginObject login) {
        prefs.setObject(SELECTED_LOGIN, login);
    }

    public LoginObject getSelectedLogin() {
        return (LoginObject) prefs.getObject(SELECTED_LOGIN, LoginObject.class);
    }

    /**
     * Null when no login is selected; otherwise the selected login's token.
     */
    public String getToken() {
        if (getSelectedLogin() != null)
            return getSelectedLogin().getToken();
        else
            return null;
    }

    /**
     * One key per team: team 12 stores under "Home Object_12", so teams do not overwrite each
     * other's cached data. Exercise days and image paths below follow the same pattern.
     */
    public void setHomeObject(HomeObject homeObject, int team) {
        prefs.setObject(HOME_OBJECT + "_" + team, homeObject);
    }

    public HomeObject getHomeObject(int team) {
        return (HomeObject) prefs.getObject(HOME_OBJECT + "_" + team, HomeObject.class);
    }

    public void setExerciseDays(ResponseExercisesDays responseExercisesDays, int team) {
        prefs.setObject(EXERCISE_DAYS + "_" + team, responseExercisesDays);
    }

    public ResponseExercisesDays getExerciseDays(int team) {
        return (ResponseExercisesDays) prefs.getObject(EXERCISE_DAYS + "_" + team, ResponseExercisesDays.class);
    }

    public void setTeamImgPath(String path, int team) {
        prefs.setString(TEAM_IMG_PATH + "_" + team, path);
    }

    public String getTeamImgPath(int team) {
        return prefs.getString(TEAM_IMG_PATH + "_" + team);
    }

    public void setProfileImgPath(String path, int team) {
        prefs.setString(PROFILE_IMG_PATH + "_" + team, path);
    }

    public String getProfileImgPath(int team) {
        return prefs.getString(PROFILE_IMG_PATH + "_" + team);
    }

    public void setUserInfo(UserInfo userInfo) {
        prefs.setObject(USER_INFO, userInfo);
    }

    public UserInfo getUserInfo() {
        return (UserInfo) prefs.getObject(USER_INFO, UserInfo.class);
    }

    public void setSystemColor(int color) {
        prefs.setInt(SYSTEM_COLOR, color);
    }

    public int getSystemColor() {
        return prefs.getInt(SYSTEM_COLOR);
    }

    public void setDeviceIdAppVer(int number) {
        prefs.setInt(DEVICE_ID_APP_VER, number);
    }

    public int getDeviceIdAppVer() {
        return prefs.getInt(DEVICE_ID_APP_VER);
    }

    public void setDeviceIdSystemVer(int number) {
        prefs.setInt(DEVICE_ID_SYSTEM_VER, number);
    }

    public int getDeviceIdSystemVer() {
        return prefs.getInt(DEVICE_ID_SYSTEM_VER);
    }

    public void setMenu(Menu menu) {
        prefs.setObject(MENU, menu);
    }

    public Menu getMenu() {
        return (Menu) prefs.getObject(MENU, Menu.class);
    }

    public void setMenuLastUpdate(long date) {
        prefs.setLong(MENU_LAST_UPDATE, date);
    }

    public long getMenuLastUpdate() {
        return prefs.getLong(MENU_LAST_UPDATE);
    }

    public void setLastAccess(long date) {
        prefs.setLong(LAST_ACCESS, date);
    }

    public long getLastAccess() {
        return prefs.getLong(LAST_ACCESS);
    }

    public void setHomeLastCall(long date) {
        prefs.setLong(HOME_LAST_CALL, date);
    }

    public long getHomeLastCall() {
        return prefs.getLong(HOME_LAST_CALL);
    }

    public void setParamShowRateDialogByVersion(boolean b) {
        prefs.setBool(SHOW_RATE_DIALOG_BY_DATE, b);
    }

    public boolean getParamShowRateDialogByVersion() {
        return prefs.getBool(SHOW_RATE_DIALOG_BY_DATE);
    }

    public void setLastShowRateDialog(long date) {
        prefs.setLong(LAST_SHOW_RATE_DIALOG, date);
    }

    public long getLastShowRateDialog() {
        return prefs.getLong(LAST_SHOW_RATE_DIALOG);
    }

    public void setLastShowSuspendedDialog(long date) {
        prefs.setLong(LAST_SHOW_SUSPENDED_DIALOG, date);
    }

    public long getLastShowSuspendedDialog() {
        return prefs.getLong(LAST_SHOW_SUSPENDED_DIALOG);
    }

    /**
     * True when the stored login list has at least one entry, whatever the selected login is.
     */
    public boolean isLoggedIn() {
        List<LoginObject> data = this.getLoginData();
        return data != null && data.size() > 0;
    }

    /**
     * Returns the first login with a matching team id, or null when none matches or the list is
     * missing or empty.
     */
    public LoginObject getLoginObjectByTeamId(int teamId) {
        List<LoginObject> loginObjects = this.getLoginData();
        if (loginObjects != null && loginObjects.size() > 0) {
            for (int i = 0; i < loginObjects.size(); i++)
                if (loginObjects.get(i).getIdTeam() == teamId)
                    return loginObjects.get(i);
        }
        return null;
    }

    /**
     * Returns 0 for a missing or empty list.
     */
    public int getTeamCount() {
        List<LoginObject> loginObjects = this.getLoginData();

        if (loginObjects != null && loginObjects.size() > 0)
            return loginObjects.size();

        return 0;
    }

    /**
     * Stores the int that ViewUtils.setSystemColor returns for obj's mobile theme color, and makes
     * obj the selected login. The menu is replaced only when obj has one, so an obj without a menu
     * keeps the previous menu. The login list is not touched here.
     */
    public void saveLogin(Context context, LoginObject obj) {
        setSystemColor(ViewUtils.setSystemColor(obj.getColorMobileTheme(), context));
        setSelectedLogin(obj);
        if (obj.getMenu() != null && obj.getMenu() != null)
            setMenu(obj.getMenu());
    }

    /**
     * Plain concatenation with no separator added: base "api/v1/" and "users" give "api/v1/users",
     * so either the base or the path has to carry the slash. getTrackUrl works the same way.
     */
    public String getApiUrl(String url) {
        return getApiBaseUrl() + url;
    }

    public String getTrackUrl(String url) {
        return getTrackBaseUrl() + url;
    }

    /**
     * prefs.clearData is the only removal path in this class; no single key is ever deleted on its
     * own.
     */
    public void clearLoginSettings() {
        prefs.clearData();
    }
}
