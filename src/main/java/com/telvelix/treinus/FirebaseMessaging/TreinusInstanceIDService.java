/*
 * Receives each new Firebase Cloud Messaging registration token and, when it is non-empty, stores
 * it through LoginSettings as the device id; TreinusMessasingService extends this class, so one
 * service handles both tokens and incoming messages.
 */
package com.telvelix.treinus.FirebaseMessaging;

import android.util.Log;

import com.telvelix.treinus.objects.LoginSendObject;
import com.telvelix.treinus.utils.LoginSettings;
import com.google.firebase.messaging.FirebaseMessagingService;

public class TreinusInstanceIDService extends FirebaseMessagingService {

    private static final String TOKEN = "TOKEN";

    /**
     * Called when FCM issues a new registration token; it is stored as the device id the login
     * sends.
     */
    @Override
    public void onNewToken(String refreshedToken) {
        Log.d(TOKEN, "Refreshed token: " + refreshedToken);
        saveRegistration(refreshedToken);
        super.onNewToken(refreshedToken);
    }

    /**
     * A null or empty token returns without touching the stored device id, so an earlier valid id
     * is kept.
     */
    private void saveRegistration(String token) {
        LoginSettings loginSettings = new LoginSettings(getApplicationContext());
        LoginSendObject sendObject = new LoginSendObject();

        if (token != null && !token.isEmpty()) {
            loginSettings.setDeviceId(token);
            sendObject.setTokenDevice(token);
            sendObject.setTypeDevice(1);
        }
    }
}
