/*
 * Robolectric tests that open the done-exercise detail screen inside GenericActivity and check it
 * against the seeded test server reached through TestSupport. open picks one of the athlete's done
 * records, starts the host either directly or from the home card's route button, and waits until
 * the date header is filled. detail and fetch then call the same API with the login's token, so
 * the expected values come from server data. tab switches the screen's tabs, and checkCells walks
 * the laps table's cells using their row and column tags. The login and activity fields are set by
 * open, which must run before fetch, text or tab.
 */
package com.telvelix.treinus.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.squareup.picasso.PicassoProvider;
import com.telvelix.treinus.GenericActivity;
import com.telvelix.treinus.R;
import com.telvelix.treinus.TestSupport;
import com.telvelix.treinus.fragment.DetailExercise.DetailExerciseFragment;
import com.telvelix.treinus.fragment.DetailExercise.TableFixHeaders.TableFixHeaders;
import com.telvelix.treinus.fragment.ResultChart.ResultLegendActivity;
import com.telvelix.treinus.home.HomeTest;
import com.telvelix.treinus.objects.ChartsAttributes;
import com.telvelix.treinus.objects.ExerciseDoneDetail.ExerciseDoneDetailLapsAttributes;
import com.telvelix.treinus.objects.ExerciseDoneDetail.ExerciseDoneDetailResponse;
import com.telvelix.treinus.objects.LoginObject;
import com.telvelix.treinus.objects.PredResult.PredResult;
import com.telvelix.treinus.objects.PredResult.PredResultListItem;
import com.telvelix.treinus.utils.DateHelper;
import com.telvelix.treinus.utils.LoginSettings;
import com.telvelix.treinus.utils.Webservice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.OkHttpClient;
import okhttp3.Request;

@RunWith(RobolectricTestRunner.class)
public class DetailExerciseTest {
    /**
     * Set by open; fetch reads its token and user id, so fetch and detail only work after open.
     */
    private LoginObject login;
    /**
     * The host built by open; text, tab and the tests find their views in it.
     */
    private GenericActivity activity;

    /**
     * Starts the host directly, not through the home.
     */
    private int open(boolean withRoute) throws Exception {
        return open(withRoute, false);
    }

    /** Opens the detail of the athlete's first done exercise with (or without) a route: by its card's route button on the home, or as that button does. */
    private int open(boolean withRoute, boolean fromHome) throws Exception {
        Robolectric.setupContentProvider(PicassoProvider.class); // a merged manifest would register it
        login = TestSupport.loginAs(TestSupport.ATHLETE, TestSupport.ATHLETE_PASSWORD);
        JsonObject seeded = null;
        // Keeps the first of the athlete's done records whose having a Route key matches
        // withRoute, so the same record is chosen as long as the server returns them in the same
        // order.
        for (JsonObject done : TestSupport.server().state().find("Done", "IdAthlete", login.getIdUser())) {
            if (seeded == null && done.has("Route") == withRoute) seeded = done;
        }
        // If no record matched, seeded is still null and this throws a NullPointerException before
        // any screen is built.
        int id = seeded.get("IdExercise").getAsInt();
        String date = seeded.get("Date").getAsString();
        Bundle args = new Bundle();
        args.putInt("extra_athlete_id", login.getIdUser());
        args.putInt("extra_exercise_done_id", id);
        // The home path passes the server date, plus the dd/MM/yyyy text that tapOnHome looks for
        // on a card, and taps the route button. The direct path gives the host the fragment's
        // class name and the ids bundle as extras.
        Intent intent = fromHome ? HomeTest.tapOnHome(date, DateHelper.serverFormatToddMMyyyy(date), R.id.layout_route_button)
                : new Intent(RuntimeEnvironment.getApplication(), GenericActivity.class)
                .putExtra("Fragment", DetailExerciseFragment.class.getCanonicalName()).putExtra("Extras", args);
        activity = Robolectric.buildActivity(GenericActivity.class, intent).setup().get();
        // Blocks until the fragment has loaded and filled the date header, so callers read views
        // only after that load.
        TestSupport.await(() -> text(R.id.text_view_profile_date).length() > 0);
        return id;
    }

    private String fetch(String path) throws Exception {
        String url = new LoginSettings(RuntimeEnvironment.getApplication()).getApiUrl(path);
        // Synchronous OkHttp call to the API URL built from the stored settings, with the session
        // token in a "token" header; the body is returned as a string.
        return new OkHttpClient().newCall(new Request.Builder().url(url).header("token", login.getToken()).build()).execute().body().string();
    }

    private ExerciseDoneDetailResponse detail(int id) throws Exception {
        // includeCharts is requested so that chartTabDrawsServerSeries can read getCharts from the
        // same response the laps checks use.
        String body = fetch("app/exercises/dones/" + id + "/details?idAthlete=" + login.getIdUser() + "&includeCharts=true");
        return (ExerciseDoneDetailResponse) Webservice.parser(body, ExerciseDoneDetailResponse.class);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void tab(int position) {
        ((TabLayout) activity.findViewById(R.id.tabanim_tabs)).getTabAt(position).select();
        // The always-true condition lets whatever TestSupport.await does between checks happen
        // once before the caller reads the new tab's views.
        TestSupport.await(() -> true);
    }

    /** Checks every cell against the server's laps, the header row at the top and the first column at the left; returns the rows shown. */
    private Set<Integer> checkCells(TableFixHeaders table, ExerciseDoneDetailResponse detail) {
        // Collects the rows that have a laid-out cell; -1 stands for the fixed header row.
        Set<Integer> rows = new HashSet<>();
        for (int i = 0; i < table.getChildCount(); i++) {
            View cell = table.getChildAt(i);
            // Each cell carries its row and column as view tags; -1 marks the fixed header row or
            // the fixed first column.
            int row = (Integer) cell.getTag(R.id.tag_row), column = (Integer) cell.getTag(R.id.tag_column);
            // The server lists hold the first column at index 0, so table column c reads index
            // c+1: column -1 reads index 0 and column 0 reads index 1. A header cell expects the
            // header item's title; any other cell expects that lap's attribute text.
            String expected = row == -1 ? detail.getLapsInfo().getHeaderItems().get(column + 1).getTitle()
                    : ((ExerciseDoneDetailLapsAttributes) detail.getLapsInfo().getLaps().get(row).getAttributes().get(column + 1)).getText();
            assertEquals(expected, ((TextView) cell.findViewById(android.R.id.text1)).getText().toString());
            // The header row must stay at the top and the first column at the left, also after the
            // drag below.
            if (row == -1) assertEquals(0, cell.getTop());
            if (column == -1) assertEquals(0, cell.getLeft());
            rows.add(row);
        }
        return rows;
    }

    @Test
    public void showsDateAndLapsTableWithFixedHeaders() throws Exception {
        // Goes through the home card's route button, so the intent that button starts is what gets
        // tested.
        int id = open(true, true);
        ExerciseDoneDetailResponse detail = detail(id);
        assertEquals(DateHelper.serverFormatToWeekDayddMM(detail.getDate()), text(R.id.text_view_profile_date));

        // Tab index 2 holds the laps table.
        tab(2);
        TableFixHeaders table = activity.findViewById(R.id.table);
        // Before any scroll, the first lap (row 0) must be laid out.
        assertTrue(checkCells(table, detail).contains(0));
        long t = SystemClock.uptimeMillis();
        // Down at (300, 250), then move to (100, 0): a drag of 200 px left and 250 px up, which
        // scrolls the content toward later rows and columns.
        table.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 250, 0));
        table.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 0, 0));
        TestSupport.await(() -> true);
        Set<Integer> rows = checkCells(table, detail);
        // After the drag the first lap is no longer laid out and the last lap is, so the header
        // and first column still match the server while the body has moved.
        assertFalse(rows.contains(0));
        assertTrue(rows.contains(detail.getLapsInfo().getLaps().size() - 1));
    }

    @Test
    public void chartTabDrawsServerSeries() throws Exception {
        // Tab index 3 holds the charts.
        int id = open(true);
        tab(3);
        LinearLayout charts = activity.findViewById(R.id.chart_list);
        int n = 0;
        // One chart view per Y series, in server order, each titled "<title> (<unit>)".
        for (ChartsAttributes y : detail(id).getCharts().getYSeries()) {
            View chart = charts.getChildAt(n++);
            assertEquals(y.getTitle() + " (" + y.getUnit() + ")", ((TextView) chart.findViewById(R.id.title_chart)).getText().toString());
        }
        // Equal counts mean the screen draws no chart beyond the server's series.
        assertEquals(n, charts.getChildCount());
    }

    @Test
    public void predictionsListDistancesAndSwitchChart() throws Exception {
        // The returned id is not needed: predictions come from the latest-predictions endpoint,
        // not from this exercise.
        open(true);
        tab(4);
        // The predictions list exists only once tab 4's content has loaded.
        TestSupport.await(() -> activity.findViewById(R.id.listViewPrevResult) != null);
        PredResult server = (PredResult) Webservice.parser(fetch("app/exercises/predictions/latest"), PredResult.class);
        ListView list = activity.findViewById(R.id.listViewPrevResult);
        // The adapter's first four items must carry these titles in this order, the fourth (index
        // 3) being the marathon.
        String[] titles = {"Provas 5k", "Provas 10k", "Meia maratona", "Maratona"};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], ((PredResultListItem) list.getAdapter().getItem(i)).getTitle());
        }
        List<String> marathon = server.getPredictionsCharts().getYSeriesMarathon().getDisplayValues();
        // The marathon item shows the last display value of the marathon series; for display
        // values [a, b, c] it must show c.
        assertEquals(marathon.get(marathon.size() - 1), ((PredResultListItem) list.getAdapter().getItem(3)).getValue());
        // Before any tap the chart shows the 5k series: its title followed by " provas 5k".
        assertEquals(server.getPredictionsCharts().getYSeries5K().getTitle() + " provas 5k", text(R.id.title_chart_result));

        // Clicking position 3 switches the chart to the marathon series.
        list.performItemClick(null, 3, 3);
        assertEquals(server.getPredictionsCharts().getYSeriesMarathon().getTitle() + " maratona", text(R.id.title_chart_result));

        // The info button starts ResultLegendActivity; building that intent and tapping its back
        // icon must finish the legend screen.
        activity.findViewById(R.id.infoBtn_chart_result).performClick();
        Intent legend = shadowOf(activity).getNextStartedActivity();
        assertEquals(ResultLegendActivity.class.getName(), legend.getComponent().getClassName());
        ResultLegendActivity screen = Robolectric.buildActivity(ResultLegendActivity.class, legend).setup().get();
        screen.findViewById(R.id.iconBackLegend).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void exerciseWithoutLapsShowsEmptyView() throws Exception {
        // A done record without a Route key is the case the screen shows with no laps.
        open(false);
        tab(2);
        // The table is hidden and the placeholder with its string is shown in its place.
        assertEquals(View.GONE, activity.findViewById(R.id.table).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.no_date_detail_view).getVisibility());
        assertEquals(activity.getString(R.string.detail_exercice_no_date_name), text(R.id.no_date_detail_text));
    }
}
