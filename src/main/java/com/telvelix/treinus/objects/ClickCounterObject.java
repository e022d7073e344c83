/*
 * Builds a click-tracking event for Gson to serialise. It holds a preset category, the label,
 * action, team and user ids, a URL, and a user-agent string that the constructor composes once
 * from the app version, a tablet or phone test, the SDK level, the release name and the device
 * name. The constructor needs an Activity as its context, because the tablet test casts it. The
 * static helpers report the device size and name on their own.
 */
package com.telvelix.treinus.objects;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;

import com.google.gson.annotations.Expose;

public class ClickCounterObject {

    @Expose
    private String Category = "APP-ANDROID";

    @Expose
    private String Label;

    @Expose
    private String Action;

    @Expose
    private Integer IdTeam;

    @Expose
    private Integer IdUser;

    @Expose
    private String Url;

    @Expose
    private String UserAgent;

    public ClickCounterObject(String label, String action, Integer idTeam, Integer idUser, String url, Context context) {
        Label = label;
        Action = action;
        IdTeam = idTeam;
        IdUser = idUser;
        Url = url;
        // Computed once here from the version name, the 7-inch tablet test, SDK_INT, the release
        // string in parentheses and getDeviceName; only setUserAgent changes it afterwards.
        UserAgent = "Treinus " + getVersion(context) + " Android " + (checkIsTablet(context) ? "Tablet " : "Phone ") + android.os.Build.VERSION.SDK_INT + " (" + Build.VERSION.RELEASE + ") DeviceName: " + getDeviceName();
    }

    public String getCategory() {
        return Category;
    }

    public void setCategory(String category) {
        Category = category;
    }

    public String getLabel() {
        return Label;
    }

    public void setLabel(String label) {
        Label = label;
    }

    public String getAction() {
        return Action;
    }

    public void setAction(String action) {
        Action = action;
    }

    public int getIdTeam() {
        return IdTeam;
    }

    public void setIdTeam(Integer idTeam) {
        IdTeam = idTeam;
    }

    public int getIdUser() {
        return IdUser;
    }

    public void setIdUser(Integer idUser) {
        IdUser = idUser;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

    public String getUserAgent() {
        return UserAgent;
    }

    public void setUserAgent(String userAgent) {
        UserAgent = userAgent;
    }

    /**
     * Returns the installed package's versionName, or leaves the result empty when the package
     * manager cannot find the package.
     */
    private String getVersion(Context context) {
        String value = "";
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            value = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Measures the physical diagonal from the pixel size divided by the dpi on each axis, and
     * counts 7 inches or more as a tablet. For example, 1080 by 1920 pixels at 420 dpi gives 2.57
     * by 4.57 inches, a diagonal of about 5.24, so the result is phone. The context must be an
     * Activity, or the cast throws ClassCastException.
     */
    private boolean checkIsTablet(Context context) {
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        float yInches = metrics.heightPixels / metrics.ydpi;
        float xInches = metrics.widthPixels / metrics.xdpi;
        double diagonalInches = Math.sqrt(Math.pow(xInches, 2) + Math.pow(yInches, 2));
        if (diagonalInches >= 7.0) {
            //tablet
            return true;
        } else {
            //phone
            return false;
        }
    }

    /**
     * Adds getNavigationBarHeight to the height from the resource metrics, so the reported height
     * counts the area that getMetrics leaves out; the width is reported unchanged.
     */
    public static String getDeviceSize(Activity activity) {
        Resources resources = activity.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        return "Height: " + (metrics.heightPixels + getNavigationBarHeight(activity)) + " Width: " + metrics.widthPixels;
    }

    /**
     * Takes the gap between the real display height and the usable height from getMetrics. For
     * example, a real height of 2340 and a usable height of 2208 give 132; when there is no gap
     * the result is 0.
     */
    private static int getNavigationBarHeight(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int usableHeight = metrics.heightPixels;
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        int realHeight = metrics.heightPixels;
        if (realHeight > usableHeight)
            return realHeight - usableHeight;
        else
            return 0;
    }

    /**
     * Avoids repeating the manufacturer when the model already starts with it. Maker abc with
     * model abc one yields Abc One, while maker abc with model x9 yields Abc x9. The prefix check
     * is case-sensitive.
     */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    /**
     * Upper-cases the first letter at the start and after any whitespace and keeps every other
     * character as it is, so 1plus max becomes 1Plus Max. Null or empty input is returned
     * unchanged.
     */
    private static String capitalize(String s) {
        if (TextUtils.isEmpty(s)) {
            return s;
        }
        char[] arr = s.toCharArray();
        boolean capitalizeNext = true;

        String phrase = "";
        for (char c : arr) {
            if (capitalizeNext && Character.isLetter(c)) {
                phrase += Character.toUpperCase(c);
                capitalizeNext = false;
                continue;
            } else if (Character.isWhitespace(c)) {
                capitalizeNext = true;
            }
            phrase += c;
        }

        return phrase;
    }
}
