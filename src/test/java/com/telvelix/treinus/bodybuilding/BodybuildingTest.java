/*
 * Tests the strength-workout screens reached from the home. open() logs in, fetches the home from
 * the server to find the card with plan mode 3, and parses its detail into the expected workout.
 * It then starts the screen the way a tap on that card would. The tests compare list rows, pager
 * pages and the video player with that parsed data, moving the pager with synthetic touches and
 * main-looper idling.
 */
package com.telvelix.treinus.bodybuilding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.provider.FirebaseInitProvider;
import com.google.gson.Gson;
import com.squareup.picasso.PicassoProvider;
import com.telvelix.treinus.GenericActivity;
import com.telvelix.treinus.R;
import com.telvelix.treinus.TestSupport;
import com.telvelix.treinus.fragment.Bodybuilding.Model.Bodybuilding;
import com.telvelix.treinus.home.HomeTest;
import com.telvelix.treinus.objects.HomeObjects.PlannedExercise;
import com.telvelix.treinus.rest.APIClient;
import com.telvelix.treinus.utils.Preferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class BodybuildingTest {

    /**
     * Holds the expected content and is set by open(), so each test must call open before reading
     * it.
     */
    private Bodybuilding workout;

    /** Opens the list by tapping the home's card for the strength workout (plan mode 3). */
    private GenericActivity open() throws Exception {
        Robolectric.setupContentProvider(PicassoProvider.class); // a merged manifest would register it
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.telvelix.treinus.firebaseinitprovider");
        TestSupport.loginAs(TestSupport.ATHLETE, TestSupport.ATHLETE_PASSWORD);
        PlannedExercise card = null;
        // When several cards have mode 3 the last one wins.
        for (PlannedExercise p : new APIClient(RuntimeEnvironment.getApplication()).getApiService().getHome().execute().body().getExercisesDay().getExercisesPlan()) {
            if (p.getExercisePlanMode() == 3) card = p;
        }
        workout = new Gson().fromJson(card.getDetail(), Bodybuilding.class);
        return Robolectric.buildActivity(GenericActivity.class, HomeTest.tapOnHome(card.getDate(), card.getType(), R.id.exercise_plan_view)).setup().get();
    }

    /** The list shows the server's items; an item opens the detail pager there; a video attachment opens its player. */
    @Test
    public void strengthWorkoutListDetailAndVideo() throws Exception {
        GenericActivity activity = open();

        RecyclerView list = activity.findViewById(R.id.bodybuilder_list);
        assertEquals(workout.getItems().size(), list.getAdapter().getItemCount());
        assertEquals(workout.getItems().get(1).getTypeName(), text(list.getChildAt(1), R.id.exercise_name));
        // The header shows today's date, formatted as day.month.year.
        assertEquals("Treino de " + new SimpleDateFormat("dd.MM.yyyy").format(new Date()), text(activity.getWindow().getDecorView(), R.id.exercise_date));
        assertEquals(workout.getBriefing(), text(activity.getWindow().getDecorView(), R.id.exercise_note));

        list.getChildAt(1).performClick();
        // Lets the pager's fragment transaction and layout run before the pager is read.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        assertEquals(1, pager.getCurrentItem());
        assertTrue(shows(page(pager), workout.getItems().get(1).getTypeName()));
        // The counter is one-based: index 1 shows 2.
        assertEquals("2", text(activity.getWindow().getDecorView(), R.id.text_current_exercise));

        swipeLeft(pager);
        assertEquals(2, pager.getCurrentItem());
        assertTrue(shows(page(pager), workout.getItems().get(2).getTypeName()));

        page(pager).findViewById(R.id.play_button_carousel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The video player opens as a dialog fragment under the tag "dialog", and its VideoView
        // holds the first attachment's URL.
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog");
        VideoView video = dialog.getView().findViewById(R.id.video_view);
        assertEquals(workout.getItems().get(2).getAttachments().get(0).getUrl(), shadowOf(video).getVideoURIString());
    }

    @Test
    public void startButtonBeginsAtTheFirstItem() throws Exception {
        GenericActivity activity = open();
        // A stored detail position of 2 is left in place before the tap, yet the pager must still
        // open at 0.
        new Preferences(activity, "itens_mvp_preferences").setInt("Bodybuilding_Detail_Position", 2);
        activity.findViewById(R.id.start_exercise_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        assertEquals(0, pager.getCurrentItem());
        assertTrue(shows(page(pager), workout.getItems().get(0).getTypeName()));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The page the pager shows now. */
    private static View page(ViewPager pager) {
        // Pages sit side by side one width apart, so the page whose left edge equals the scroll
        // offset is the one on screen; mid-scroll no page matches and this throws.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) return pager.getChildAt(i);
        }
        throw new AssertionError("no page at " + pager.getScrollX());
    }

    /**
     * Depth-first search for a TextView whose text equals the given one exactly.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /**
     * Drags from 90% to 10% of the width in eight 10% steps, 10 ms apart, which is far enough for
     * the pager to move on a page.
     */
    private static void swipeLeft(View view) {
        long t = SystemClock.uptimeMillis();
        float y = view.getHeight() / 2f, w = view.getWidth();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, w * 0.9f, y, 0));
        for (int i = 1; i <= 8; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, w * (0.9f - i * 0.1f), y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, w * 0.1f, y, 0));
        for (int i = 0; i < 40; i++) { // frames of the settling scroll (nothing draws here)
            // Forty steps of 20 ms give the scroller 800 ms of clock, and computeScroll is called
            // by hand to advance it.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            view.computeScroll();
        }
    }
}
