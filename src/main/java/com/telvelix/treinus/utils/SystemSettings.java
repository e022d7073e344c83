/*
 * Holds app-level string values in the "System Settings" preferences file and offers static
 * helpers for empty checks, app and platform version numbers and an icon lookup. Each getter
 * returns "" when its key was never written, because Preferences.getString defaults to it.
 */
package com.telvelix.treinus.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.telvelix.treinus.R;

import java.util.List;

public class SystemSettings {

    private Preferences prefs;

    /**
     * Key prefixes; the update getters append a suffix, so LAST_UPDATE plus "MobileInfo" becomes
     * the key "Last Update MobileInfo".
     */
    private String LAST_USER_LOGGED = "Last UserFromAPI Logged ";
    private String LAST_UPDATE = "Last Update ";
    private String PAGES = "Pages";

    public SystemSettings(Context context) {
        prefs = new Preferences(context, "System Settings");
    }

    public void setLAST_UPDATE_INFOS(String value) {
        prefs.setString(LAST_UPDATE + "MobileInfo", value);
    }

    public String getLAST_UPDATE_INFOS() {
        return prefs.getString(LAST_UPDATE + "MobileInfo");
    }

    public void setLAST_UPDATE_NEW_USER(String value) {
        prefs.setString(LAST_UPDATE + "MobileNewUser", value);
    }

    public String getLAST_UPDATE_NEW_USER() {
        return prefs.getString(LAST_UPDATE + "MobileNewUser");
    }

    /**
     * Stored under the bare key "MobileInfo", separate from the "Last Update MobileInfo" key
     * above.
     */
    public void setINFOS(String value) {
        prefs.setString("MobileInfo", value);
    }

    public String getINFOS() {
        return prefs.getString("MobileInfo");
    }

    public void setNEW_USER(String value) {
        prefs.setString("MobileNewUser", value);
    }

    public String getNEW_USER() {
        return prefs.getString("MobileNewUser");
    }

    public void setLAST_USER_LOGGED(String userID) {
        prefs.setString(LAST_USER_LOGGED, userID);
    }

    public String getLAST_USER_LOGGED() {
        return prefs.getString(LAST_USER_LOGGED);
    }

    public static boolean isStringEmptyOrNull(String value) {
        // The comparison ignores case, so "null", "NULL" and "Null" all count as empty, as do null
        // and "".
        if (value == null || value.isEmpty() || "null".equals(value.toLowerCase())) {
            return true;
        }

        return false;
    }

    public static boolean isArrayEmptyOrNull(List<?> list) {
        if (list == null || list.isEmpty()) {
            return true;
        }

        return false;
    }

    public static int getAppVersion(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // Returns the integer versionCode, not the versionName string that Webservice sends as
            // a header.
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package is rethrown as an unchecked RuntimeException, so callers have no
            // checked exception to handle.
            throw new RuntimeException("Could not get package name: " + e);
        }
    }

    public static int getSystemVersion() {
        int version = 0;

        version = Build.VERSION.SDK_INT;


        return version;
    }

    public static int getBadgeExercise(int codeTypeExercise) {
        // Codes 1 to 4 each select their own drawable; any other code, including 0 or a negative
        // value, gets the generic one.
        switch (codeTypeExercise) {
            case 1:
                return R.drawable.new_ico_my_coach_running;
            case 2:
                return R.drawable.new_ico_my_coach_swimming;
            case 3:
                return R.drawable.new_ico_my_coach_bike;
            case 4:
                return R.drawable.new_ico_my_coach_lifting;
            default:
                return R.drawable.new_ico_my_coach_genre;
        }
    }
}
