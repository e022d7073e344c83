/*
 * Tests the exercise share screen, reached from the athlete's home card or from an exercise page's
 * toolbar action, with native graphics so bitmaps hold real pixels. A share screen is a
 * GenericActivity hosting the share fragment. Its "Extras" bundle carries the exercise status and
 * a map of field values keyed by their localized labels. Tests toggle fields and pick a background
 * or a photo, then check the laid-out views, the PNG written for the share chooser and the
 * tracking event stored by the stub server. The login, planned and share fields are filled by
 * openFromHome or by the test itself before use.
 */
package com.telvelix.treinus.share;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.google.gson.JsonObject;
import com.telvelix.treinus.GenericActivity;
import com.telvelix.treinus.R;
import com.telvelix.treinus.TestSupport;
import com.telvelix.treinus.WebviewActivity;
import com.telvelix.treinus.fragment.ShareExerciseImage.ShareExerciseImageFragment;
import com.telvelix.treinus.home.HomeTest;
import com.telvelix.treinus.objects.ExerciseFields;
import com.telvelix.treinus.objects.LoginObject;
import com.telvelix.treinus.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareExerciseImageTest {
    private LoginObject login;
    private JsonObject planned;
    private GenericActivity share;

    /** Serves the page on the home's WebView, taps its share action and returns the extras of the share screen it starts. */
    private static Bundle shareFromPage(WebviewActivity home) throws Exception {
        TestSupport.servePage(home.findViewById(R.id.webView));
        return tapShare(home);
    }

    private static Bundle tapShare(WebviewActivity home) throws Exception {
        home.findViewById(R.id.toolbar_drawer_icon).performClick();
        // Waits with peekNextStartedActivity, which leaves the intent queued, then takes it with
        // getNextStartedActivity.
        TestSupport.await(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ShareExerciseImageFragment.class.getCanonicalName(), next.getStringExtra("Fragment"));
        return next.getBundleExtra("Extras");
    }

    private static String distance(Bundle shared) {
        // The map of ExerciseFields is keyed by the localized distance label, so the key is looked
        // up through the same string resource.
        return ((HashMap<String, ExerciseFields>) shared.getSerializable("Exercise Fields")).get(RuntimeEnvironment.getApplication().getString(R.string.distance)).getFieldValue();
    }

    /** Opens the share screen by the share button of the card of today's first planned exercise on the athlete's home. */
    private void openFromHome() throws Exception {
        login = TestSupport.loginAs(TestSupport.ATHLETE, TestSupport.ATHLETE_PASSWORD);
        // Today's planned exercise is found by athlete id and by a date string made of the ISO
        // date followed by T00:00:00.
        planned = TestSupport.server().state().first("Planned", "IdAthlete", login.getIdUser(), "Date", LocalDate.now() + "T00:00:00");
        share = Robolectric.buildActivity(GenericActivity.class, HomeTest.tapOnHome(planned.get("Date").getAsString(),
                planned.get("Type").getAsString(), R.id.layoutShareExerciseInfo)).setup().get();
        // Sizes and pixels are only meaningful once the image layout has a width, so this waits
        // for layout.
        TestSupport.await(() -> share.findViewById(R.id.layoutShareExerciseImageToShare).getWidth() > 0);
    }

    private int colourOf(int drawable) {
        // The top-left pixel stands for the drawable's colour.
        return BitmapFactory.decodeResource(share.getResources(), drawable).getPixel(0, 0);
    }

    @Test
    public void sharesThePictureOfThePlannedExerciseAndTracksIt() throws Exception {
        openFromHome();
        LinearLayout fields = share.findViewById(R.id.layoutImagemViewShareExerciseInfo);
        // The planned card offers two fields, and both are toggled on.
        assertEquals(2, fields.getChildCount());
        fields.getChildAt(0).performClick();
        fields.getChildAt(1).performClick();
        TestSupport.await(() -> true);
        LinearLayout shown = share.findViewById(R.id.layoutShareExerciseInformation);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < shown.getChildCount(); i++)
            texts.add(((TextView) shown.getChildAt(i).findViewById(R.id.textView_pattern_icon_description)).getText().toString());
        // Only the shown texts are sorted, so the expected list must already be written in sorted
        // order. The distance is compared as float text; for example, 5 becomes "5.0".
        Collections.sort(texts);
        assertEquals(Arrays.asList(planned.get("TimeMax").getAsString(), planned.get("Distance").getAsFloat() + ""), texts);

        // The two backgrounds must differ, or the centre-pixel check below could not show which
        // one was drawn.
        assertNotEquals(colourOf(R.drawable.share_image1), colourOf(R.drawable.share_image3));
        share.findViewById(R.id.imageViewShareExerciseImage3).performClick();
        assertEquals(View.VISIBLE, share.findViewById(R.id.imageViewShareExerciseImage3Selected).getVisibility());
        // Tracking count before sharing; the event this share produces will sit at this index.
        int tracked = TestSupport.server().state().list("Tracking").size();
        // The image read permission is granted before the share button is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        share.findViewById(R.id.layoutShareExerciseImage).performClick();

        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        File file = new File(share.getExternalFilesDir(""), "treinus.png");
        // The stream must be the FileProvider URI of treinus.png in the external files directory,
        // under the package name plus ".provider".
        assertEquals(FileProvider.getUriForFile(share, share.getPackageName() + ".provider", file), stream);
        byte[] bytes = java.nio.file.Files.readAllBytes(file.toPath());
        // The first eight bytes must be the standard PNG signature, showing that the file is
        // PNG-encoded.
        assertArrayEquals(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10}, Arrays.copyOf(bytes, 8));
        Bitmap png = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        View composed = share.findViewById(R.id.layoutShareExerciseImageToShare);
        // The PNG must have the composed view's size, and its centre must show the third
        // background.
        assertEquals(composed.getWidth(), png.getWidth());
        assertEquals(composed.getHeight(), png.getHeight());
        assertEquals(colourOf(R.drawable.share_image3), png.getPixel(png.getWidth() / 2, png.getHeight() / 2));

        TestSupport.await(() -> TestSupport.server().state().list("Tracking").size() > tracked);
        // The first event after the snapshot is the one this share produced.
        JsonObject event = TestSupport.server().state().list("Tracking").get(tracked).getAsJsonObject();
        assertEquals("SHARE", event.get("Action").getAsString());
        assertEquals("EXERCISE", event.get("Label").getAsString());
        assertEquals(login.getIdUser(), event.get("IdUser").getAsInt());
    }

    @Test
    public void pagesOfADoneAndOfAPlannedExerciseShareThemAndFillTheContextDrawer() throws Exception {
        login = TestSupport.loginAs(TestSupport.ATHLETE, TestSupport.ATHLETE_PASSWORD);
        JsonObject done = TestSupport.server().state().first("Done", "IdAthlete", login.getIdUser(), "IdPlanned", 101);
        planned = TestSupport.server().state().first("Planned", "IdExercise", 101);
        // Exercise 101 has both a done and a planned record, and its card opens the done page.
        WebviewActivity home = HomeTest.tap(planned.get("Date").getAsString(), planned.get("Type").getAsString(), R.id.layoutViewExerciseInfo);
        Bundle shared = shareFromPage(home);
        assertEquals(Constants.ExercisesStatusEnum.DONE, shared.getSerializable("Exercise Status"));
        assertEquals(done.get("Distance").getAsString(), distance(shared));
        assertEquals(done.get("Distance").getAsString(), distance(tapShare(home))); // back from sharing, the same page shares again

        JsonObject page = TestSupport.server().state().first("Pages", "Path", "/_Private/Athlete/AthleteExerciseDoneDetail");
        assertEquals(page.get("Title").getAsString(), ((TextView) home.findViewById(R.id.title)).getText().toString());
        ListView drawer = home.mContextDrawerFragment.getView().findViewById(R.id.list_navigation);
        assertEquals(page.getAsJsonArray("ContextMenu").size(), drawer.getAdapter().getCount());
        // The drawer adapter's first view must show the first ContextMenu item of the page.
        View first = drawer.getAdapter().getView(0, null, drawer);
        assertEquals(page.getAsJsonArray("ContextMenu").get(0).getAsJsonObject().get("Item").getAsString(), ((TextView) first.findViewById(R.id.textView2)).getText().toString());
        drawer.performItemClick(first, 0, 0);
        // Tapping that item must load the plan detail of exercise 101 for this athlete, at a path
        // under the stub server's URL.
        assertEquals(TestSupport.server().url() + "_Private/Athlete/AthleteExercisePlanDetail?IdExercise=101&IdAthlete=" + login.getIdUser(),
                shadowOf((WebView) home.findViewById(R.id.webView)).getLastLoadedUrl());
        // Serving the new page and sharing again must now report PLANNED, with the planned
        // distance as float text.
        shared = shareFromPage(home);
        assertEquals(Constants.ExercisesStatusEnum.PLANNED, shared.getSerializable("Exercise Status"));
        assertEquals(planned.get("Distance").getAsFloat() + "", distance(shared));
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp-xxhdpi")
    public void aPhoneSizedStoryShowsEachChosenFieldInsideItsFrame() throws Exception {
        login = TestSupport.loginAs(TestSupport.ATHLETE, TestSupport.ATHLETE_PASSWORD);
        planned = TestSupport.server().state().first("Planned", "IdExercise", 101);
        WebviewActivity home = HomeTest.tap(planned.get("Date").getAsString(), planned.get("Type").getAsString(), R.id.layoutViewExerciseInfo);
        // The extras returned by the page's share action are passed straight into a new share
        // screen.
        share = Robolectric.buildActivity(GenericActivity.class, new Intent(home, GenericActivity.class)
                .putExtra("Fragment", ShareExerciseImageFragment.class.getCanonicalName()).putExtra("Extras", shareFromPage(home))).setup().get();
        View image = share.findViewById(R.id.layoutShareExerciseImageToShare);
        TestSupport.await(() -> image.getWidth() > 0);
        LinearLayout fields = share.findViewById(R.id.layoutImagemViewShareExerciseInfo);
        // Three fields are toggled on, and the vertical format is chosen.
        for (int i = 0; i < 3; i++)
            fields.getChildAt(i).performClick();
        ((CompoundButton) share.findViewById(R.id.imageVertical)).setChecked(true);
        TestSupport.await(() -> true);
        ViewGroup shown = share.findViewById(R.id.layoutShareExerciseInformation);
        assertEquals(3, shown.getChildCount());
        int[] origin = new int[2], at = new int[2];
        image.getLocationInWindow(origin);
        // A frame of width height / 1.7778, centred in the image, ends at (width + height /
        // 1.7778) / 2 from the image's left edge. For example, a 1000 by 1600 image gives (1000 +
        // 900) / 2 = 950.
        double frameRight = (image.getWidth() + image.getHeight() / 1.7778) / 2;
        for (int i = 0; i < 3; i++) {
            View field = shown.getChildAt(i);
            field.getLocationInWindow(at);
            // Each field must have a width, and its right edge, measured from the image's left
            // edge, must not pass that frame.
            assertTrue(i + ": " + field.getWidth(), field.getWidth() > 0 && at[0] - origin[0] + field.getWidth() <= frameRight);
        }
    }

    @Test
    public void galleryPickReplacesTheBackground() throws Exception {
        openFromHome();
        share.findViewById(R.id.buttonShareExerciseChangeGalery).performClick();
        Intent pick = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        // Delivers a single-colour 120 by 90 photo as the pick result.
        TestSupport.pickPhoto(share, pick, 120, 90, Color.rgb(200, 30, 120));

        Bitmap shown = ((BitmapDrawable) ((ImageView) share.findViewById(R.id.imageShareExerciseViewUser)).getDrawable()).getBitmap();
        assertEquals(120, shown.getWidth());
        // The displayed bitmap must keep the photo's width and show its colour at the centre, (60,
        // 45).
        assertEquals(Color.rgb(200, 30, 120), shown.getPixel(60, 45));
    }
}
