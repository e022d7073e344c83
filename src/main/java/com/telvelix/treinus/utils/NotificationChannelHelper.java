/*
 * Wraps the platform NotificationChannel constructor, passing id, visible name and importance
 * through unchanged.
 */
package com.telvelix.treinus.utils;

import android.app.NotificationChannel;

public final class NotificationChannelHelper {

    public static NotificationChannel createChannel(String channelId, CharSequence channelName, int importance) {
        return new NotificationChannel(channelId, channelName, importance);
    }
}
