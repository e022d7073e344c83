/*
 * Drives the account screens against the stub server: three password-change cases, a gallery photo
 * that is cropped and uploaded, the about section and the web page screen. Each flow logs in
 * through TestSupport, starts a screen with Robolectric and clicks its button. It then polls the
 * main looper until the app's dialog shows the expected text, and finally checks the server's
 * stored state or the file it serves.
 */
package com.telvelix.treinus.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.squareup.picasso.PicassoProvider;
import com.telvelix.treinus.GenericActivity;
import com.telvelix.treinus.R;
import com.telvelix.treinus.TestSupport;
import com.telvelix.treinus.WebviewActivity;
import com.telvelix.treinus.activity.ChangePasswordActivity;
import com.telvelix.treinus.activity.ChangeProfilePhotoActivity;
import com.telvelix.treinus.activity.WebViewUrlActivity;
import com.telvelix.treinus.fragment.Settings.SettingsFragment;
import com.telvelix.treinus.objects.LoginObject;
import com.telvelix.treinus.utils.LoginSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Native graphics mode gives real pixel data, which the photo test needs to decode, crop and
 * sample colours.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountTest {

    /**
     * Returns an empty string when no dialog is showing, so await keeps polling instead of failing
     * on null.
     */
    private static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? "" : ((TextView) dialog.findViewById(R.id.content)).getText().toString();
    }

    /**
     * Both new-password fields get the same value, so only the server's check of the old password
     * can decide the outcome.
     */
    private static ChangePasswordActivity changePassword(String old, String nw) {
        ChangePasswordActivity activity = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.actual_password)).setText(old);
        ((EditText) activity.findViewById(R.id.new_password)).setText(nw);
        ((EditText) activity.findViewById(R.id.confirm_password)).setText(nw);
        activity.findViewById(R.id.btn_ok).performClick();
        return activity;
    }

    @Test
    public void rightOldPasswordLetsTheNextLoginUseTheNewOne() throws Exception {
        LoginObject before = TestSupport.loginAs(TestSupport.ATHLETE, TestSupport.ATHLETE_PASSWORD);
        try {
            changePassword(TestSupport.ATHLETE_PASSWORD, "nova-senha1");
            String changed = RuntimeEnvironment.getApplication().getString(R.string.password_changed);
            TestSupport.await(() -> dialogText().equals(changed));
            String token = new LoginSettings(RuntimeEnvironment.getApplication()).getSelectedLogin().getToken();
            // A successful change gives the app a new session token in place of the old one, and
            // the server keeps it as a live session.
            assertNotEquals(before.getToken(), token);
            assertTrue(TestSupport.server().state().first("Sessions", "Token", token) != null);
            // Logging in again with the new password must reach the same user.
            assertEquals(before.getIdUser(), TestSupport.loginAs(TestSupport.ATHLETE, "nova-senha1").getIdUser());
        } finally {
            // The server's state outlives this test, so the original password is put back even on
            // failure; otherwise later logins with it would fail.
            TestSupport.server().state().first("Users", "Email", TestSupport.ATHLETE).addProperty("Password", TestSupport.ATHLETE_PASSWORD);
        }
    }

    @Test
    public void wrongOldPasswordShowsTheServerMessage() throws Exception {
        TestSupport.loginAs(TestSupport.ATHLETE, TestSupport.ATHLETE_PASSWORD);
        changePassword("errada", "nova-senha2");
        // The dialog shows the message the server answered with, not a local string.
        TestSupport.await(() -> dialogText().equals("Senha atual incorreta."));
        // The stored password is unchanged after the rejected attempt.
        assertEquals(TestSupport.ATHLETE_PASSWORD, TestSupport.server().state().first("Users", "Email", TestSupport.ATHLETE).get("Password").getAsString());
    }

    @Test
    public void differentNewPasswordsAreNotSent() throws Exception {
        TestSupport.loginAs(TestSupport.ATHLETE, TestSupport.ATHLETE_PASSWORD);
        ChangePasswordActivity activity = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.actual_password)).setText(TestSupport.ATHLETE_PASSWORD);
        ((EditText) activity.findViewById(R.id.new_password)).setText("nova-senha3");
        ((EditText) activity.findViewById(R.id.confirm_password)).setText("nova-senha4");
        activity.findViewById(R.id.btn_ok).performClick();
        // The mismatch is caught locally and shown at once, before any looper run.
        assertEquals(activity.getString(R.string.fields_need_same_content), dialogText());
        // One pass of the main looper lets anything already queued run before the server's
        // password is checked.
        TestSupport.await(() -> true);
        assertEquals(TestSupport.ATHLETE_PASSWORD, TestSupport.server().state().first("Users", "Email", TestSupport.ATHLETE).get("Password").getAsString());
    }

    @Test
    public void galleryImageBecomesTheProfilePhoto() throws Exception {
        LoginObject login = TestSupport.loginAs(TestSupport.ATHLETE, TestSupport.ATHLETE_PASSWORD);
        Robolectric.setupContentProvider(PicassoProvider.class); // a merged manifest would register it
        Robolectric.buildActivity(WebviewActivity.class).setup(); // the home, with its drawer, stays behind
        ChangeProfilePhotoActivity activity = Robolectric.buildActivity(ChangeProfilePhotoActivity.class).setup().get();
        activity.findViewById(R.id.btn_change_photo).performClick();
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        // Position 1 of the chooser is the entry that starts a gallery pick, as the next assertion
        // requires.
        chooser.getListView().performItemClick(null, 1, 1);
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        // A 400 by 300 photo of one colour; the crop should keep its centre square.
        File photo = TestSupport.pickPhoto(activity, pick, 400, 300, Color.rgb(20, 160, 60));

        // The crop screen of the crop library answers with the square it wrote to its output.
        Intent crop = shadowOf(activity).getNextStartedActivity();
        // The crop request must refer to the picked file itself.
        assertEquals(Uri.fromFile(photo), crop.getData());
        Uri output = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (FileOutputStream out = new FileOutputStream(output.getPath())) {
            // Cutting at x 50 keeps the centre 300 by 300 square of the 400-wide photo, since (400
            // - 300) / 2 = 50.
            Bitmap.createBitmap(BitmapFactory.decodeStream(new FileInputStream(photo)), 50, 0, 300, 300).compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(MediaStore.EXTRA_OUTPUT, output));

        activity.findViewById(R.id.btn_ok).performClick();
        String changed = activity.getString(R.string.image_changed);
        TestSupport.await(() -> dialogText().equals(changed));

        OkHttpClient http = new OkHttpClient();
        // Asks the server, with the login's token, for the photo's URL, then downloads that image
        // directly to check what was stored.
        String url = new com.google.gson.JsonParser().parse(http.newCall(new Request.Builder()
                .url(new LoginSettings(activity).getApiUrl("app/users/me/profile/photourl")).header("Token", login.getToken()).build())
                .execute().body().string()).getAsJsonObject().get("Url").getAsString();
        Bitmap served;
        try (InputStream in = http.newCall(new Request.Builder().url(url).build()).execute().body().byteStream()) {
            served = BitmapFactory.decodeStream(in);
        }
        // The served image must keep the 300 by 300 size of the crop.
        assertEquals(300, served.getWidth());
        assertEquals(300, served.getHeight());
        int pixel = served.getPixel(150, 150);
        // Sums the channel differences at the centre pixel against rgb(20, 160, 60) and allows
        // under 12 in total, because JPEG encoding shifts colours slightly.
        assertTrue(Math.abs(Color.red(pixel) - 20) + Math.abs(Color.green(pixel) - 160) + Math.abs(Color.blue(pixel) - 60) < 12);

        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick(); // the drawer asks for the new photo
        // The stored menu header must end up with the URL the server just served.
        TestSupport.await(() -> url.equals(new LoginSettings(activity).getMenu().getHeader().getUrlProfilePhoto()));
        // The photo screen closes itself once the dialog is confirmed.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aboutShowsTheVersionParts() {
        // GenericActivity hosts the fragment named by the Fragment extra, here the settings screen
        // with the version section.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GenericActivity.class)
                .putExtra("Fragment", SettingsFragment.class.getCanonicalName());
        GenericActivity activity = Robolectric.buildActivity(GenericActivity.class, intent).setup().get();
        // Each text is a label, a spaced colon and then the value.
        assertEquals("Versão : 1.0.0", ((TextView) activity.findViewById(R.id.version_app_text)).getText().toString());
        assertEquals("Data : 17/12/2026", ((TextView) activity.findViewById(R.id.version_app_date_text)).getText().toString());
        assertEquals("Hora : 14:00", ((TextView) activity.findViewById(R.id.version_app_time_text)).getText().toString());
    }

    @Test
    public void webPageScreenLoadsTheGivenUrl() {
        // Any URL works here, because the shadow WebView only records what it was asked to load.
        String url = RuntimeEnvironment.getApplication().getString(R.string.api_base_url) + "ajuda";
        WebViewUrlActivity activity = Robolectric.buildActivity(WebViewUrlActivity.class, new Intent().putExtra("webViewUrlConst", url)).setup().get();
        assertEquals(url, shadowOf((android.webkit.WebView) activity.findViewById(R.id.web_view_url)).getLastLoadedUrl());
    }
}
