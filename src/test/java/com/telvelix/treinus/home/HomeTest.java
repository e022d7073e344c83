/*
 * Robolectric tests of the logged-in home hosted by WebviewActivity: its header, notifications,
 * news and daily cards, the week strip, the navigation drawer, log-off, a suspended account,
 * offline use, the coach's athlete search and notification pages. open logs in through
 * TestSupport, marks the network online, builds the host and waits until the user's name is drawn.
 * texts flattens every TextView under a view into one newline-separated string that the tests
 * search. tap and tapOnHome are public so other tests can reach a screen the way a user does, from
 * a home card.
 */
package com.telvelix.treinus.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.PicassoProvider;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.telvelix.treinus.GenericActivity;
import com.telvelix.treinus.R;
import com.telvelix.treinus.TestSupport;
import com.telvelix.treinus.WebviewActivity;
import com.telvelix.treinus.fragment.Calculator.ListCalculatorFragment;
import com.telvelix.treinus.objects.LoginObject;
import com.telvelix.treinus.objects.MenuItems;
import com.telvelix.treinus.utils.ImageDownloader;
import com.telvelix.treinus.utils.LoginSettings;
import com.telvelix.treinus.utils.View.RoundSidesFilledButtonExercise;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /** Logs in, marks the network as online and opens the logged-in host (notifications allowed) until its home is drawn. */
    static WebviewActivity open(String email, String password) throws Exception {
        // Login comes first so the host finds a stored session when it starts.
        String name = TestSupport.loginAs(email, password).getUserName();
        Robolectric.setupContentProvider(PicassoProvider.class); // a merged manifest would register it
        // Notification permission is granted in advance, before the host starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        TestSupport.online();
        WebviewActivity activity = Robolectric.buildActivity(WebviewActivity.class).setup().get();
        // The user's name appearing anywhere in the home's text is taken as the sign that the home
        // has been drawn.
        TestSupport.await(() -> texts(activity.findViewById(R.id.scrollHome)).contains(name));
        return activity;
    }

    /** Opens the athlete's home on a day of the last week or today (the week set to start on it, so it is shown whatever
     *  today is), taps view id of the card showing text and returns the intent that starts. */
    public static Intent tapOnHome(String serverDate, String text, int id) throws Exception {
        // The intent recorded as started on the home's shadow; null if the tap started nothing.
        return shadowOf(tap(serverDate, text, id)).getNextStartedActivity();
    }

    /** As tapOnHome, returning the home. */
    public static WebviewActivity tap(String serverDate, String text, int id) throws Exception {
        // The first ten characters of the server date are parsed as an ISO yyyy-MM-dd date.
        LocalDate day = LocalDate.parse(serverDate.substring(0, 10));
        // The "fw" Unicode keyword sets the first day of the week to that date's weekday (a
        // Tuesday gives "tue"), so the week strip starts on that day and it is child 0.
        Locale.setDefault(new Locale.Builder().setLocale(Locale.getDefault())
                .setUnicodeLocaleKeyword("fw", day.getDayOfWeek().name().substring(0, 3).toLowerCase(Locale.ROOT)).build());
        WebviewActivity activity = open(TestSupport.ATHLETE, TestSupport.ATHLETE_PASSWORD);
        ViewGroup cards = activity.findViewById(R.id.view_planned_training);
        // Today is shown on open; any other day is selected by tapping the strip's first entry,
        // which is that day.
        if (!day.equals(LocalDate.now()))
            ((ViewGroup) activity.findViewById(R.id.layout_days_of_week)).getChildAt(0).performClick();
        View[] button = new View[1];
        // Polls the cards until one whose text contains the given text also holds a view with the
        // given id; the one-element array lets the lambda keep the view it finds.
        TestSupport.await(() -> {
            for (int i = 0; i < cards.getChildCount() && button[0] == null; i++)
                if (texts(cards.getChildAt(i)).contains(text)) button[0] = cards.getChildAt(i).findViewById(id);
            return button[0] != null;
        });
        button[0].performClick();
        return activity;
    }

    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        // Each TextView adds its text and a newline; containers add their children's text in
        // order, so a view that is both adds its own text first.
        if (view instanceof TextView)
            out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                out.append(texts(((ViewGroup) view).getChildAt(i)));
        return out.toString();
    }

    @Test
    public void homeShowsHeaderNotificationsNewsAndTodaysCards() throws Exception {
        WebviewActivity activity = open(TestSupport.ATHLETE, TestSupport.ATHLETE_PASSWORD);
        View home = activity.findViewById(R.id.scrollHome);
        // Waits for a text from today's cards before checking the rest of the home's text.
        TestSupport.await(() -> texts(home).contains("3 - Regenerativo"));
        String shown = texts(home);
        assertTrue(shown, shown.contains("Seu plano da semana foi atualizado"));
        assertTrue(shown, shown.contains("Treino coletivo no sábado"));
        assertTrue(shown, shown.contains("Trote leve"));
    }

    @Test
    public void tappingAnotherDayLoadsThatDay() throws Exception {
        WebviewActivity activity = open(TestSupport.ATHLETE, TestSupport.ATHLETE_PASSWORD);
        Calendar yesterday = Calendar.getInstance(), inTwoDays = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        inTwoDays.add(Calendar.DAY_OF_MONTH, 2);
        ViewGroup days = activity.findViewById(R.id.layout_days_of_week);
        // The week strip is complete once it has seven day buttons.
        TestSupport.await(() -> days.getChildCount() == 7);
        for (int i = 0; i < days.getChildCount(); i++) {
            RoundSidesFilledButtonExercise day = (RoundSidesFilledButtonExercise) days.getChildAt(i);
            Calendar c = Calendar.getInstance();
            c.setTime(day.getDate());
            // Days are matched by day of year. Whichever of yesterday and two days ahead the strip
            // shows first is tapped, and its own seeded card text is expected.
            boolean isYesterday = c.get(Calendar.DAY_OF_YEAR) == yesterday.get(Calendar.DAY_OF_YEAR);
            if (isYesterday || c.get(Calendar.DAY_OF_YEAR) == inTwoDays.get(Calendar.DAY_OF_YEAR)) {
                day.performClick();
                String expected = isYesterday ? "8 x 400 m com 1 min de descanso" : "Hidratar a cada 20 min";
                View cards = activity.findViewById(R.id.view_planned_training);
                TestSupport.await(() -> texts(cards).contains(expected));
                // Today's card text must be gone once the other day is loaded.
                assertFalse(texts(cards).contains("Trote leve"));
                return;
            }
        }
        // Reached only if neither day appears in the strip.
        throw new AssertionError("no other exercise day in this week");
    }

    @Test
    public void drawerListsTheServersMenuAndOpensANativeScreen() throws Exception {
        WebviewActivity activity = open(TestSupport.ATHLETE, TestSupport.ATHLETE_PASSWORD);
        ListView list = activity.mNavigationDrawerFragment.getView().findViewById(R.id.list_navigation);
        // The stored menu holds 12 items for this athlete in the seed, and the drawer must list
        // every one of them.
        int count = new LoginSettings(activity).getMenu().getItems().size();
        assertEquals(12, count);
        assertEquals(count, list.getAdapter().getCount());
        int calculators = position(list, "Calculadoras");
        // Tapping the calculators item starts a host whose container holds ListCalculatorFragment.
        list.performItemClick(list.getAdapter().getView(calculators, null, list), calculators, calculators);
        Intent next = shadowOf(activity).getNextStartedActivity();
        GenericActivity screen = Robolectric.buildActivity(GenericActivity.class, next).setup().get();
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.container) instanceof ListCalculatorFragment);
    }

    @Test
    public void drawerImagesLoadWithTheirOwnOptionsWhateverTheOrder() throws Exception {
        WebviewActivity activity = open(TestSupport.COACH, TestSupport.COACH_PASSWORD);
        ListView list = activity.mNavigationDrawerFragment.getView().findViewById(R.id.list_navigation);
        List<ImageView> icons = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Invalidating each item's path drops Picasso's cached copy, so every icon goes
            // through a fresh load.
            Picasso.get().invalidate(((MenuItems) list.getAdapter().getItem(i)).getImagePath());
            icons.add(list.getAdapter().getView(i, null, list).findViewById(R.id.imageView));
        }
        // the round profile photo asked for last, before Picasso transforms the plain icons
        ImageDownloader.imageDownload(activity, new LoginSettings(activity).getMenu().getHeader().getUrlProfilePhoto(),
                activity.mNavigationDrawerFragment.getView().findViewById(R.id.image_perfil), true, false);
        TestSupport.await(() -> { // Picasso hands finished images on in batches, after a delay
            // Each poll advances the main looper by 200 ms, so delayed batches get delivered.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return icons.stream().allMatch(icon -> icon.getDrawable() != null);
        });
    }

    @Test
    public void logOffEndsTheSessionAndReturnsToTheLandingScreen() throws Exception {
        WebviewActivity activity = open(TestSupport.ATHLETE, TestSupport.ATHLETE_PASSWORD);
        // The token is read before log-off so the server can be checked for its session
        // afterwards.
        LoginObject login = new LoginSettings(activity).getSelectedLogin();
        ListView list = activity.mNavigationDrawerFragment.getView().findViewById(R.id.list_navigation);
        int logoff = position(list, "Sair");
        list.performItemClick(list.getAdapter().getView(logoff, null, list), logoff, logoff);
        // Log-off finishes the host; the asserts that follow check the next screen, local login
        // state and the server session.
        TestSupport.await(activity::isFinishing);
        assertEquals("com.telvelix.treinus.HomeActivity", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(new LoginSettings(activity).isLoggedIn());
        // The server must no longer hold a session with that token.
        assertTrue(TestSupport.server().state().find("Sessions", "Token", login.getToken()).isEmpty());
    }

    @Test
    public void suspendedAthleteSeesTheSuspendedDialogAndMessagesTheTeam() throws Exception {
        // A seeded athlete whose account is suspended.
        WebviewActivity activity = open("bruno@treinus.test", "atleta456");
        TestSupport.await(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("Conta suspensa", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.title)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        // Tapping OK starts a compose screen whose recipient is already filled in.
        GenericActivity compose = Robolectric.buildActivity(GenericActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals("Carlos Lima", ((EditText) compose.findViewById(R.id.editText_send_message_to)).getText().toString());
        compose.findViewById(R.id.button_send_message_send).performClick();
        TestSupport.await(() -> {
            // Polls the server's messages from sender 4 until one has the prefilled content: the
            // dialog's title, a blank line and the request text.
            for (JsonObject m : TestSupport.server().state().find("Messages", "IdSender", 4)) {
                if ("Conta suspensa\n\nGostaria de regularizar minha conta.".equals(m.get("Content").getAsString())) {
                    return true;
                }
            }
            return false;
        });
    }

    /**
     * Finds a drawer item by menu name; fails naming the missing item.
     */
    private static int position(ListView list, String name) {
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            if (name.equals(((MenuItems) list.getAdapter().getItem(i)).getName()))
                return i;
        throw new AssertionError(name + " not in the menu");
    }
    @Test
    public void offlineTheHomeComesFromTheStoredCopy() throws Exception {
        WebviewActivity online = open(TestSupport.ATHLETE, TestSupport.ATHLETE_PASSWORD);
        // Waits until the day's exercises are stored locally, so a stored copy exists before going
        // offline.
        TestSupport.await(() -> new LoginSettings(online).getExerciseDays(1) != null);
        ConnectivityManager cm = (ConnectivityManager) online.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Empty network capabilities report no usable network, so the next host starts offline.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        // The news is removed from the server's state so its text can only come from the stored
        // copy; the finally block puts it back so later tests see the seed.
        JsonArray news = TestSupport.server().state().list("News"), kept = news.deepCopy();
        try {
            while (news.size() > 0)
                news.remove(0);
            // A new host built while offline must still show the stored news.
            WebviewActivity offline = Robolectric.buildActivity(WebviewActivity.class).setup().get();
            assertTrue(texts(offline.findViewById(R.id.scrollHome)).contains("Treino coletivo no sábado"));
        } finally {
            news.addAll(kept);
        }
    }
    @Test
    public void coachsAthleteSearchOpensHisAthletesPage() throws Exception {
        WebviewActivity activity = open(TestSupport.COACH, TestSupport.COACH_PASSWORD);
        EditText search = activity.findViewById(R.id.editText_searchAthlete);
        WebView page = activity.findViewById(R.id.webView);
        // The first search must load a page that does not list the other seeded athlete.
        search.setText("bruno");
        activity.findViewById(R.id.layout_btn_search_athlete).performClick();
        assertFalse(TestSupport.servePage(page).contains("Ana Souza"));
        search.setText("ana s");
        activity.findViewById(R.id.layout_btn_search_athlete).performClick();
        // The space in the query is sent as %20.
        assertEquals(TestSupport.server().url() + "_Private/Coach/MyAthletes?Name=ana%20s", shadowOf(page).getLastLoadedUrl());
        assertTrue(TestSupport.servePage(page).contains("Ana Souza"));
        // The home layout is hidden while the page is shown.
        assertEquals(View.GONE, activity.findViewById(R.id.layout_home).getVisibility());
    }

    @Test
    public void aNotificationOpensItsPageWithTheTokenAndBackReturnsHome() throws Exception {
        WebviewActivity activity = open(TestSupport.ATHLETE, TestSupport.ATHLETE_PASSWORD);
        // The scroll's first child holds the notifications.
        ViewGroup notifications = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.scrollHome)).getChildAt(0);
        View button = activity.findViewById(R.id.toolbar_drawer_icon);
        assertEquals(View.VISIBLE, button.getVisibility()); // the home's notifications
        notifications.getChildAt(0).performClick();
        WebView page = activity.findViewById(R.id.webView);
        // The notification loads its page with n=1 and sends the stored token in a "Token" header.
        assertEquals(TestSupport.server().url() + "_Private/Athlete/AthletePlan?n=1", shadowOf(page).getLastLoadedUrl());
        assertEquals(new LoginSettings(activity).getToken(), shadowOf(page).getLastAdditionalHttpHeaders().get("Token"));
        TestSupport.servePage(page);
        assertEquals(View.GONE, button.getVisibility()); // the page offers no action
        // Back returns false here, while it hides the page and shows the home and the drawer icon
        // again.
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(View.GONE, page.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_home).getVisibility());
        assertEquals(View.VISIBLE, button.getVisibility());
    }
}
