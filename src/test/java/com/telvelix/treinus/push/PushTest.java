/*
 * Feeds Firebase data messages straight into the app's messaging service and checks the outcome:
 * the notification it posts, the screen its tap intent opens, the team it selects and the token it
 * stores. receive builds a RemoteMessage from a bundle with a message text and a JSON Details
 * string. It calls onMessageReceived on a freshly created service and returns the notifications
 * posted so far. The opened home is compared with the stub server's page fixture for the pushed
 * path.
 */
package com.telvelix.treinus.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.squareup.picasso.PicassoProvider;
import com.telvelix.treinus.R;
import com.telvelix.treinus.TestSupport;
import com.telvelix.treinus.WebviewActivity;
import com.telvelix.treinus.FirebaseMessaging.TreinusMessasingService;
import com.telvelix.treinus.utils.LoginSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /**
     * Notifications are read from the NotificationManager shadow after the call. The list
     * therefore holds every notification posted during the test, not only this message's.
     */
    private static List<Notification> receive(String message, String details) {
        Bundle data = new Bundle();
        data.putString("message", message);
        data.putString("Details", details);
        Robolectric.buildService(TreinusMessasingService.class).create().get().onMessageReceived(new RemoteMessage(data));
        return shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    @Test
    public void aPushForTheAthleteOpensTheHomeWithItsDialogAndPage() throws Exception {
        TestSupport.loginAs(TestSupport.ATHLETE, TestSupport.ATHLETE_PASSWORD);
        String path = "/_Private/Athlete/AthleteExercisePlanDetail";
        // Details asks for a dialog with a title and text, names team 1 and carries the page path
        // with an exercise query.
        List<Notification> posted = receive("Nova planilha disponível", "{\"ShowDialog\":true,\"DialogTitle\":\"Planilha\","
                + "\"DialogText\":\"Confira os treinos da semana\",\"IdTeam\":1,\"Url\":\"" + path + "?IdExercise=101\"}");
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("my_channel_01", notification.getChannelId());
        assertEquals("Nova planilha disponível", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        Robolectric.setupContentProvider(PicassoProvider.class); // a merged manifest would register it
        TestSupport.online();
        // The saved intent of the notification's PendingIntent is what a tap would send. Building
        // WebviewActivity from it must show the dialog text and load the path.
        WebviewActivity home = Robolectric.buildActivity(WebviewActivity.class,
                shadowOf(notification.contentIntent).getSavedIntent()).setup().get();
        assertEquals("Confira os treinos da semana",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.content)).getText().toString());
        WebView web = home.findViewById(R.id.webView);
        // The loaded URL doubles as the failure message, and only its end is compared.
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().endsWith(path + "?IdExercise=101"));
        TestSupport.servePage(web);
        TestSupport.await(() -> new LoginSettings(home).getExerciseDays(1) != null); // the home has answered
        // The page fixture stored for that path gives the expected title and context-menu size.
        JsonObject page = TestSupport.server().state().first("Pages", "Path", path);
        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals(page.get("Title").getAsString(), ((TextView) home.findViewById(R.id.title)).getText().toString());
        ListView drawer = home.mContextDrawerFragment.getView().findViewById(R.id.list_navigation);
        assertEquals(page.getAsJsonArray("ContextMenu").size(), drawer.getAdapter().getCount());
        // After the back key, the home layout must be visible again and the title must show the
        // selected team's name.
        assertFalse(home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(View.VISIBLE, home.findViewById(R.id.layout_home).getVisibility());
        assertEquals(new LoginSettings(home).getSelectedLogin().getTeamName(), ((TextView) home.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void aPushForTheCoachsSecondTeamSelectsThatTeam() throws Exception {
        // The coach's login starts on team 1, and a push naming team 2 must switch the selected
        // login to it.
        assertEquals(1, TestSupport.loginAs(TestSupport.COACH, TestSupport.COACH_PASSWORD).getIdTeam());
        receive("Novo feedback", "{\"IdTeam\":2}");
        assertEquals(2, new LoginSettings(RuntimeEnvironment.getApplication()).getSelectedLogin().getIdTeam());
    }

    @Test
    public void nothingIsPostedForALoggedOutUser() {
        // No login is made in this test, so the service must post nothing.
        assertTrue(receive("Nova planilha disponível", "{\"IdTeam\":1}").isEmpty());
    }

    @Test
    public void aNewTokenReachesTheMessagingServiceAndIsStoredForTheLogin() {
        // onNewToken is called directly, and the token is then read back as the stored device id.
        Robolectric.buildService(TreinusMessasingService.class).create().get().onNewToken("device-token-1");
        assertEquals("device-token-1", new LoginSettings(RuntimeEnvironment.getApplication()).getDeviceId());
    }
}
