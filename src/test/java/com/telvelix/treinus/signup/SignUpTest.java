/*
 * Robolectric tests that walk the sign-up flow from the home screen to NewUserActivity, then the
 * team search, then a team's form screen. Each click's started intent is either opened as the next
 * activity, after `open` checks its target class, or checked as a Custom Tab whose URL is the test
 * server's base plus a path. `await` holds each step until the screen's views are enabled, wired
 * or filled. The `site` field is set in `setUp` and shared by every `assertTab` call.
 */
package com.telvelix.treinus.signup;

import static com.telvelix.treinus.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;

import com.squareup.picasso.PicassoProvider;
import com.telvelix.treinus.HomeActivity;
import com.telvelix.treinus.R;
import com.telvelix.treinus.TestSupport;
import com.telvelix.treinus.activity.NewUser.FormTeam.NewUserFormTeamActivity;
import com.telvelix.treinus.activity.NewUser.NewUserActivity;
import com.telvelix.treinus.activity.NewUser.Search.NewUserSearchActivity;
import com.telvelix.treinus.objects.Team;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SignUpTest {
    private String site;

    @Before
    public void setUp() {
        // The base URL is joined to paths with no separator, e.g. `site + "signup/search"`, so it
        // must end with a slash for the URLs to match.
        site = TestSupport.server().url();
        Robolectric.setupContentProvider(PicassoProvider.class); // a merged manifest would register it
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // Fails fast when a click started a different screen; an intent without a component would
        // throw here instead.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Consumes the recorded intent, so each click is read once; it is null when the click
        // started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    private void assertTab(Intent tab, String path) {
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        // Only a `CustomTabsIntent` carries this extra, which tells a Custom Tab apart from a
        // plain `VIEW` intent.
        assertTrue(tab.hasExtra(CustomTabsIntent.EXTRA_SESSION));
        assertEquals(site + path, tab.getDataString());
    }

    private static ListView search(NewUserSearchActivity activity, String text) {
        ((EditText) activity.findViewById(R.id.search_new_team)).setText(text);
        // The list is read right after `setText` with no wait, so the tests rely on the filter
        // applying at once.
        return activity.findViewById(R.id.listView);
    }

    private static String name(ListView list, int position) {
        // Throws `ClassCastException` if the adapter holds anything but `Team` items.
        return ((Team) list.getAdapter().getItem(position)).getName();
    }

    /** Landing, register, athlete, "I know my team"; the coach row opens the first link. */
    @Test
    public void registerAsAthleteReachesTheTeamSearch() {
        ActivityController<HomeActivity> landing = Robolectric.buildActivity(HomeActivity.class).setup();
        final NewUserActivity one = open(NewUserActivity.class, click(landing.get(), R.id.btn_register));
        landing.pause().stop().destroy();
        // Clicking before the listener is set would start nothing, and `click` would return null.
        await(() -> one.findViewById(R.id.new_user_new_treinus).hasOnClickListeners());
        assertTab(click(one, R.id.new_user_new_treinus), "signup/new-team");
        // The same activity class opens again for the athlete step, now with "know my team" text,
        // which the next lines check.
        final NewUserActivity two = open(NewUserActivity.class, click(one, R.id.new_user_am_treinus));
        await(() -> two.findViewById(R.id.new_user_am_treinus).hasOnClickListeners());
        assertEquals(two.getString(R.string.new_user_know_team), ((TextView) two.findViewById(R.id.new_user_txt_am_treinus)).getText().toString());
        // On this second screen the same button links to the search page instead of new-team.
        assertTab(click(two, R.id.new_user_new_treinus), "signup/search");
        final NewUserSearchActivity teams = open(NewUserSearchActivity.class, click(two, R.id.new_user_am_treinus));
        await(() -> teams.findViewById(R.id.search_new_team).isEnabled());
        assertEquals("Equipe Corre Bem", name(search(teams, "Equipe"), 0));
        // The lowercase query "pedal" still finds "Pedal Forte Assessoria", so the match ignores
        // case.
        assertEquals("Pedal Forte Assessoria", name(search(teams, "pedal"), 0));
    }

    /** Part of a name filters the teams; a team's forms open their links, a form row the team's screen again, a team without forms shows its contacts. */
    @Test
    public void teamShowsItsFormsOrItsContacts() {
        final NewUserSearchActivity teams = Robolectric.buildActivity(NewUserSearchActivity.class).setup().get();
        await(() -> teams.findViewById(R.id.search_new_team).isEnabled());
        ListView list = search(teams, "corre");
        assertEquals(1, list.getCount());
        list.performItemClick(null, 0, 0);
        // The search screen launched this activity itself rather than through a `click` helper, so
        // the intent is read from its shadow.
        final NewUserFormTeamActivity corre = open(NewUserFormTeamActivity.class, shadowOf(teams).getNextStartedActivity());
        final ListView forms = corre.findViewById(R.id.listView);
        // The forms arrive later; the adapter stays null until they do.
        await(() -> forms.getAdapter() != null);
        assertEquals(2, forms.getCount());
        // Builds row 0 straight from the adapter to reach its title and button.
        View row = forms.getAdapter().getView(0, null, forms);
        assertEquals("Ficha de inscrição de atleta", ((TextView) row.findViewById(R.id.new_user_Form_title)).getText().toString());
        row.findViewById(R.id.new_user_button_form).performClick();
        assertTab(shadowOf(corre).getNextStartedActivity(), "signup/team/1/athlete");
        // Clicking the row, not its button, reopens the team's own screen, checked below by the
        // team name.
        forms.performItemClick(row, 0, 0);
        NewUserFormTeamActivity again = open(NewUserFormTeamActivity.class, shadowOf(corre).getNextStartedActivity());
        assertEquals("Equipe Corre Bem", ((TextView) again.findViewById(R.id.name_team_new_user)).getText().toString());

        // The same search activity is reused with a new query.
        search(teams, "pedal").performItemClick(null, 0, 0);
        final NewUserFormTeamActivity pedal = open(NewUserFormTeamActivity.class, shadowOf(teams).getNextStartedActivity());
        // A team with no forms shows the contacts block and hides the list.
        await(() -> pedal.findViewById(R.id.linear_layout_no_form).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, pedal.findViewById(R.id.listView).getVisibility());
        assertEquals("ola@pedalforte.test", ((TextView) pedal.findViewById(R.id.new_user_email_team)).getText().toString());
        assertEquals("(21) 97777-2000", ((TextView) pedal.findViewById(R.id.new_user_tell_phone_team)).getText().toString());
    }

    /** Clearing the search empties the list the ListView shows (it kept the last match, never told of the change). */
    @Test
    public void clearingTheSearchEmptiesTheList() {
        final NewUserSearchActivity teams = Robolectric.buildActivity(NewUserSearchActivity.class).setup().get();
        await(() -> teams.findViewById(R.id.search_new_team).isEnabled());
        assertEquals(1, search(teams, "corre").getCount());
        // An empty query gives no rows, not every team.
        assertEquals(0, search(teams, "").getCount());
    }
}
