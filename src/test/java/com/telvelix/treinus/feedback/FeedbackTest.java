/*
 * Robolectric tests of the coach's feedback screens, each hosted in GenericActivity by fragment
 * class name and run against the seeded test server as the coach that the @Before method logs in.
 * The filter screen and the overview share state through FeedBackFilterSingleton. overview applies
 * a filter, resumes the list screen so it picks the filter up, and waits for rows; athlete and
 * firstExercise then read athletes and exercises from that singleton rather than from views. Each
 * follow-on screen is built from the intent the previous screen recorded as started, so started
 * must come right after the click that starts it. Several tests finish by running the overview
 * again and comparing what it loads with the server's stored records.
 */
package com.telvelix.treinus.feedback;

import static com.telvelix.treinus.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.telvelix.treinus.GenericActivity;
import com.telvelix.treinus.R;
import com.telvelix.treinus.TestSupport;
import com.telvelix.treinus.fragment.FeedBack.FeedBackExerciseLabelFragment;
import com.telvelix.treinus.fragment.FeedBack.FeedBackFragment;
import com.telvelix.treinus.fragment.FeedBack.FiltersFeedBackFragment;
import com.telvelix.treinus.fragment.FeedBack.Model.FeedbackAthlete;
import com.telvelix.treinus.fragment.FeedBack.Model.FeedbackExercise;
import com.telvelix.treinus.fragment.FeedBack.Model.FeedbackExercisesDone;
import com.telvelix.treinus.objects.FeedBackFilterGenericType;
import com.telvelix.treinus.objects.FeedBackFilterSingleton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/** Coach feedback as the seeded coach, an administrator of his first team. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    /**
     * Runs before each test; tests that need another user, or no session, log in again or drop the
     * session themselves.
     */
    @Before
    public void login() throws Exception {
        TestSupport.loginAs(TestSupport.COACH, TestSupport.COACH_PASSWORD);
    }

    /**
     * Builds the newest intent the application recorded as started into a set-up host; if nothing
     * was started, the intent is null and the build fails.
     */
    private static GenericActivity started() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(GenericActivity.class, next).setup().get();
    }

    /**
     * Starts the host with only a fragment name and no extras.
     */
    private static GenericActivity open(String fragment) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GenericActivity.class).putExtra("Fragment", fragment);
        return Robolectric.buildActivity(GenericActivity.class, intent).setup().get();
    }

    /** Filter screen: waits for the server's lists, applies the filter with athlete {@code name} ("Todos" = all). */
    private static void applyFilter(GenericActivity filters, String name) {
        Spinner athletes = filters.findViewById(R.id.spinner_athlete);
        // Waits until the spinner holds at least two entries, which the tests take as the server's
        // athletes having arrived.
        await(() -> athletes.getCount() > 1);
        // Every entry with a matching name is selected in turn, so the last match wins; with no
        // match the selection stays as it was.
        for (int i = 0; i < athletes.getCount(); i++)
            if (((FeedBackFilterGenericType) athletes.getItemAtPosition(i)).getName().equals(name)) athletes.setSelection(i);
        filters.findViewById(R.id.button_filter).performClick();
        // A valid filter finishes the filter screen; if validation keeps it open, this assert
        // fails.
        assertTrue(filters.isFinishing());
    }

    private static List<String> names(ListView list) {
        List<String> r = new ArrayList<>();
        // Reads adapter items, not views, so rows that are not laid out still count.
        for (int i = 0; i < list.getAdapter().getCount(); i++) r.add(((FeedbackAthlete) list.getAdapter().getItem(i)).getName());
        return r;
    }

    /** Overview with the first, default filter applied. */
    private static ActivityController<GenericActivity> overview() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GenericActivity.class).putExtra("Fragment", FeedBackFragment.class.getName());
        // Setting up the overview starts the filter screen, and started() picks up that intent on
        // the next line.
        ActivityController<GenericActivity> feed = Robolectric.buildActivity(GenericActivity.class, intent).setup();
        applyFilter(started(), "Todos");
        // Pausing and resuming makes the overview run its resume handling again, after the filter
        // has been applied.
        feed.pause().resume();
        ListView list = feed.get().findViewById(R.id.listView);
        await(() -> list.getAdapter().getCount() > 0);
        return feed;
    }

    private static FeedbackAthlete athlete(String name) {
        // Looks the athlete up by exact name in the singleton; fails with the name as the message.
        for (FeedbackAthlete a : FeedBackFilterSingleton.getFilterInstance().getFeedBackAthletes()) if (a.getName().equals(name)) return a;
        throw new AssertionError(name);
    }

    /** Opens Ana's exercises from the overview. */
    private static GenericActivity anaExercises(ActivityController<GenericActivity> feed) {
        ListView list = feed.get().findViewById(R.id.listView);
        int pos = names(list).indexOf("Ana Souza");
        // The row view comes from getView so the click handler gets a real view; the click starts
        // the exercises screen.
        list.performItemClick(list.getAdapter().getView(pos, null, list), pos, pos);
        GenericActivity screen = started();
        assertEquals("Ana Souza", ((TextView) screen.findViewById(R.id.name_athlete)).getText().toString());
        return screen;
    }

    private static FeedbackExercise firstExercise() {
        // The first visible exercise; the tests pair it with the first card in the exercises
        // layout.
        for (FeedbackExercise e : athlete("Ana Souza").getFeedbackExercises()) if (e.isVisibleExercise()) return e;
        throw new AssertionError();
    }

    private static FeedbackExercise reloaded(int idExercise) {
        // Running the overview again refills the singleton from the server, so the exercise
        // returned reflects the server's records rather than the copy the screen changed in
        // memory.
        overview();
        for (FeedbackExercise e : athlete("Ana Souza").getFeedbackExercises()) if (e.getIdExercise() == idExercise) return e;
        throw new AssertionError(idExercise);
    }

    @Test
    public void overviewListsTheTeamsAthletesForTheLastWeek() {
        ListView list = overview().get().findViewById(R.id.listView);
        // The seed gives the administrator's team exactly two athletes for this period.
        assertEquals(2, list.getAdapter().getCount());
        assertTrue(names(list).contains("Ana Souza") && names(list).contains("Bruno Alves"));
        assertEquals("Encontrados: 2 atletas", ((TextView) list.getRootView().findViewById(R.id.count_athlete)).getText().toString());
    }

    @Test
    public void filterOfOneAthleteListsOnlyThatAthlete() {
        ActivityController<GenericActivity> feed = overview();
        // Opens the filter screen again; started() in the next line takes its intent.
        feed.get().findViewById(R.id.button_filter).performClick();
        applyFilter(started(), "Bruno Alves");
        feed.pause().resume();
        ListView list = feed.get().findViewById(R.id.listView);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Bruno Alves", names(list).get(0));
    }

    /** Fresh filter screen: picks {@code daysAgo} on the given date field, applies, and returns the message shown. */
    private static String dateError(int field, int daysAgo) {
        // Clearing the singleton makes the filter screen start from its defaults rather than from
        // an earlier test's filter.
        FeedBackFilterSingleton.clearInstance();
        GenericActivity filters = open(FiltersFeedBackFragment.class.getName());
        await(() -> ((Spinner) filters.findViewById(R.id.spinner_athlete)).getCount() > 1);
        filters.findViewById(field).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar day = Calendar.getInstance();
        // The picked date is daysAgo days before today; for example, 10 gives the date ten days
        // back.
        day.add(Calendar.DAY_OF_MONTH, -daysAgo);
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs queued main-thread work so the picked date reaches the field before the filter
        // button is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        filters.findViewById(R.id.button_filter).performClick();
        // An invalid period keeps the screen open and shows a dialog whose content view holds the
        // message returned.
        assertTrue(!filters.isFinishing());
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.content)).getText().toString();
    }

    @Test
    public void endDateBeforeStartDateShowsTheError() {
        // Relies on the default start date being later than ten days ago, so this end date falls
        // before it.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.filter_validField_erro_less_date), dateError(R.id.editText_end_date, 10));
    }

    @Test
    public void periodOverThirtyOneDaysShowsTheError() {
        // A start 32 days back makes the period longer than 31 days against the default end date.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.filter_validField_erro_date), dateError(R.id.editText_start_date, 32));
    }

    @Test
    public void coachWhoIsNoAdministratorSeesOnlyHisOwnAthletes() throws Exception {
        // A second seeded coach who is not an administrator; this login replaces the one from
        // @Before.
        TestSupport.loginAs("joao@treinus.test", "coach456");
        ListView list = overview().get().findViewById(R.id.listView);
        assertEquals(java.util.Collections.singletonList("Bruno Alves"), names(list));
    }

    @Test
    public void verifyingAnExerciseReachesTheServer() {
        GenericActivity screen = anaExercises(overview());
        FeedbackExercise exercise = firstExercise();
        // The expected state is the opposite of the current one, so the test holds whichever way
        // the seed sets the flag.
        boolean verified = !exercise.isHasTeamVerified();
        LinearLayout cards = screen.findViewById(R.id.exercice_layout);
        cards.getChildAt(0).findViewById(R.id.button_verify_item).performClick();
        // The tap is expected to update this same object in the singleton once the server call
        // returns; polling it waits for that.
        await(() -> exercise.isHasTeamVerified() == verified);
        // The server's verification record for this exercise must hold the new flag, and so must a
        // fresh load.
        JsonObject v = TestSupport.server().state().first("Verifies", "IdExercise", exercise.getIdExercise());
        assertEquals(verified, v.get("Verified").getAsBoolean());
        assertEquals(verified, reloaded(exercise.getIdExercise()).isHasTeamVerified());
    }

    @Test
    public void filteringAgainWithTheSameAthleteKeepsHerExercises() {
        GenericActivity screen = anaExercises(overview());
        // Runs twice, so that applying the same athlete again, after a first filter, is covered.
        for (int i = 0; i < 2; i++) {
            screen.findViewById(R.id.button_filter).performClick();
            // peek leaves the intent queued for started(), while keeping a reference needed to
            // hand the result back.
            Intent request = shadowOf(screen).peekNextStartedActivity();
            GenericActivity filters = started();
            applyFilter(filters, "Ana Souza");
            // Delivers the filter screen's result code and data to the exercises screen, as if the
            // filter screen had returned.
            shadowOf(screen).receiveResult(request, shadowOf(filters).getResultCode(), shadowOf(filters).getResultIntent());
            assertTrue(!screen.isFinishing());
        }
        assertEquals("Ana Souza", ((TextView) screen.findViewById(R.id.name_athlete)).getText().toString());
    }

    @Test
    public void legendExplainsTheFourExerciseTypes() {
        GenericActivity legend = open(FeedBackExerciseLabelFragment.class.getName());
        LinearLayout rows = legend.findViewById(R.id.list_view);
        // Exactly four legend rows; the fourth (index 3) shows the planned_no_feed string.
        assertEquals(4, rows.getChildCount());
        assertEquals(legend.getString(R.string.planned_no_feed), ((TextView) rows.getChildAt(3).findViewById(R.id.exercise_type)).getText().toString());
    }

    @Test
    public void commentingAnExerciseReachesTheServer() {
        GenericActivity screen = anaExercises(overview());
        FeedbackExercise exercise = firstExercise();
        LinearLayout cards = screen.findViewById(R.id.exercice_layout);
        cards.getChildAt(0).findViewById(R.id.button_coment_item).performClick();
        await(() -> screen.findViewById(R.id.button_send_message_send) != null);
        // The nanoTime suffix makes the body unique, so looking up the comment by body finds this
        // one and not one from an earlier run.
        String body = "Bom ritmo " + System.nanoTime();
        ((EditText) screen.findViewById(R.id.editText_send_message_message)).setText(body);
        screen.findViewById(R.id.button_send_message_send).performClick();
        await(() -> TestSupport.server().state().first("Comments", "Body", body) != null);
        // The stored subject is built from the exercise's title.
        assertEquals("Comentário do " + exercise.getTitle(), TestSupport.server().state().first("Comments", "Body", body).get("Subject").getAsString());
        FeedbackExercise again = reloaded(exercise.getIdExercise());
        assertTrue(again.isHasTeamCommented());
        assertEquals(body, again.getLastTeamComment());
    }

    private static void texts(View view, List<String> out) {
        // Depth first, collects the text of every view with id text_item; any other view only has
        // its children searched.
        if (view.getId() == R.id.text_item) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
    }

    @Test
    public void plannedAndDoneCardsShowEachDoneRowOnce() {
        List<String> rows = new ArrayList<>();
        texts(anaExercises(overview()).findViewById(R.id.exercice_layout), rows);
        int checked = 0;
        for (FeedbackExercise e : athlete("Ana Souza").getFeedbackExercises())
            if (e.isVisibleExercise() && e.getExerciseType() == 1) for (FeedbackExercisesDone d : e.getExercisesPlan().getFeedbackExercisesDone()) {
                assertEquals(d.getDescription(), 1, Collections.frequency(rows, d.getDescription()));
                checked++;
            }
        // Keeps the test from passing with no rows checked if the seed had none.
        assertTrue(checked > 0);
    }

    @Test
    public void commentLeavesTheExerciseSeenAfterAReload() {
        GenericActivity screen = anaExercises(overview());
        List<FeedbackExercise> shown = new ArrayList<>();
        for (FeedbackExercise e : athlete("Ana Souza").getFeedbackExercises()) if (e.isVisibleExercise()) shown.add(e);
        // The last visible exercise, paired with the last card; it must start unverified for the
        // final check to mean anything.
        FeedbackExercise exercise = shown.get(shown.size() - 1);
        assertFalse(exercise.isHasTeamVerified());
        ((LinearLayout) screen.findViewById(R.id.exercice_layout)).getChildAt(shown.size() - 1).findViewById(R.id.button_coment_item).performClick();
        await(() -> screen.findViewById(R.id.button_send_message_send) != null);
        ((EditText) screen.findViewById(R.id.editText_send_message_message)).setText("Visto.");
        screen.findViewById(R.id.button_send_message_send).performClick();
        await(() -> TestSupport.server().state().first("Comments", "IdExercise", exercise.getIdExercise()) != null);
        // After a reload, commenting alone must have left the exercise marked verified on the
        // server.
        assertTrue(reloaded(exercise.getIdExercise()).isHasTeamVerified());
    }

    /** The server no longer knows the coach's session, so the filter lists fail to load. */
    @Test
    public void filterScreenWithoutItsListsKeepsItsButtonQuietAndALeftOneShowsNothing() {
        // With the session gone, the server rejects the filter screen's list requests.
        TestSupport.forgetSession();
        FeedBackFilterSingleton.clearInstance();
        GenericActivity filters = open(FiltersFeedBackFragment.class.getName());
        // Waits for the error dialog raised by the failed load.
        await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.content) != null);
        assertEquals("Sessão expirada. Entre novamente.", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.content)).getText().toString());
        filters.findViewById(R.id.button_filter).performClick();
        // Without its lists, pressing the filter button must not close the screen.
        assertFalse(filters.isFinishing());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GenericActivity.class).putExtra("Fragment", FiltersFeedBackFragment.class.getName());
        // Another filter screen started from this intent must show no dialog, as counted by
        // TestSupport.dialogsAfterLeaving.
        assertEquals(0, TestSupport.dialogsAfterLeaving(intent));
    }
}
