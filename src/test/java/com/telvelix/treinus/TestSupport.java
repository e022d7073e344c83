package com.telvelix.treinus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;

import com.google.gson.Gson;

import com.telvelix.treinus.objects.LoginObject;
import com.telvelix.treinus.objects.LoginReturnObject;
import com.telvelix.treinus.objects.LoginSendObject;
import com.telvelix.treinus.rest.APIClient;
import com.telvelix.treinus.stubserver.Store;
import com.telvelix.treinus.stubserver.StubServer;
import com.telvelix.treinus.utils.LoginSettings;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;

/** Starts the server replacement once, on the port of the app's setting, and waits for the app's async work. */
public final class TestSupport {
    public static final String ATHLETE = "ana@treinus.test", ATHLETE_PASSWORD = "atleta123";
    public static final String COACH = "carlos@treinus.test", COACH_PASSWORD = "coach123";
    private static StubServer server;
    private static Runnable stopper;

    static {
        // Retrofit delivers on the main looper only on "Dalvik" (as on a device); set before its first use.
        System.setProperty("java.vm.name", "Dalvik");
    }

    private TestSupport() {
    }

    public static synchronized StubServer server() {
        // Each Robolectric sandbox loads its own copy of this class: the last one to ask runs the server.
        Object running = System.getProperties().get("treinus.test.server.stop");
        if (server == null || running != stopper) {
            try {
                if (running != null) {
                    ((Runnable) running).run();
                }
                Context context = RuntimeEnvironment.getApplication();
                server = StubServer.start(new URL(context.getString(R.string.api_base_url)).getPort());
                final StubServer started = server;
                stopper = started::stop;
                System.getProperties().put("treinus.test.server.stop", stopper);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        return server;
    }

    /** Runs the main looper until the condition holds (Retrofit and AsyncTask results arrive there). */
    public static void await(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 15000;
        try {
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) {
                    return;
                }
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        assertTrue("timed out waiting", false);
    }

    /** Marks the network as online: the screens check for a validated internet connection before they ask the server. */
    public static void online() {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    /** Plays the device's WebView for the page that the app asked for: fetches it from the server with the app's headers
     *  and hands its trsembeddedapp element (outerHTML) to the callback the app gave the page's JavaScript; returns the page. */
    public static String servePage(WebView web) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(shadowOf(web).getLastLoadedUrl()).openConnection();
        shadowOf(web).getLastAdditionalHttpHeaders().forEach(http::setRequestProperty);
        String html = new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        String block = html.substring(html.indexOf("<trsembeddedapp"), html.indexOf("</trsembeddedapp>") + "</trsembeddedapp>".length());
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        shadowOf(web).getLastEvaluatedJavascriptCallback().onReceiveValue(new Gson().toJson(block));
        return html;
    }

    /** Answers the app's gallery pick with a photo of one colour, as a gallery app hands over the file it chose. */
    public static File pickPhoto(Activity activity, Intent pick, int width, int height, int colour) throws Exception {
        File photo = new File(activity.getCacheDir(), "picked.png");
        Bitmap picked = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        picked.eraseColor(colour);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            picked.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        return photo;
    }

    /** Stores a login the way the login screen does, for tests of the screens behind it. */
    public static LoginObject loginAs(String email, String password) throws Exception {
        server();
        Context context = RuntimeEnvironment.getApplication();
        LoginSettings settings = new LoginSettings(context);
        settings.setApiBaseUrl(context.getString(R.string.api_base_url));
        settings.setTrackBaseUrl(context.getString(R.string.track_base_url));
        LoginSendObject send = new LoginSendObject();
        send.setToken(email);
        send.setParam(password);
        LoginReturnObject answer = new APIClient(context).getApiService().postLoginAuthentication(send).execute().body();
        settings.setLoginData(answer.getTeams());
        settings.saveLogin(context, answer.getTeams().get(0));
        return answer.getTeams().get(0);
    }

    /** The server forgets the stored login's session, as after a password change elsewhere: its calls answer 401. */
    public static void forgetSession() {
        Store store = server().state();
        store.list("Sessions").remove(store.first("Sessions", "Token", new LoginSettings(RuntimeEnvironment.getApplication()).getSelectedLogin().getToken()));
    }

    /** Opens the screen, leaves it while its one request waits, then lets the request answer; returns the dialogs that showed. */
    public static int dialogsAfterLeaving(Intent screen) {
        PausedExecutorService requests = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(requests);
        ActivityController<GenericActivity> left = Robolectric.buildActivity(GenericActivity.class, screen).setup();
        int shown = ShadowDialog.getShownDialogs().size();
        left.pause().stop().destroy();
        assertEquals(1, requests.runAll());
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getShownDialogs().size() - shown;
    }
}
