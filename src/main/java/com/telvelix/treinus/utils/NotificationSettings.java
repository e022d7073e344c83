/*
 * Keeps one hide flag per id in the "Notifications" preferences file under the key
 * "notificationHide_" plus the id, so id 7 uses "notificationHide_7".
 */
package com.telvelix.treinus.utils;

import android.content.Context;

public class NotificationSettings {
    private Preferences prefs;

    private static String NOTIFICATION_HIDE = "notificationHide";

    /**
     * With a null context prefs stays null, so reads return false and writes do nothing.
     */
    public NotificationSettings(Context context){
        if(context != null) {
            prefs = new Preferences(context, "Notifications");
        }
    }

    public boolean getNotificationHide(int id){
        if (prefs == null) {
            return false;
        }
        return prefs.getBool(NOTIFICATION_HIDE + "_" + id);
    }

    public void setNotificationHide(Boolean hide, int id){
        if (prefs == null) {
            return;
        }
        prefs.setBool(NOTIFICATION_HIDE + "_" + id, hide);
    }
}
