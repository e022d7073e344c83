/*
 * Drives the login and landing screens under Robolectric. Each test builds a real activity, fills
 * its EditTexts and clicks buttons, then reads what the app produced: a dialog, a queued
 * started-activity intent, LoginSettings or the stub server's store. Server answers arrive
 * asynchronously, so checks that depend on them go through TestSupport.await with a condition.
 * Purely local checks, such as empty fields, assert right after the click. Started activities are
 * never run; their intents are only taken from the queue with getNextStartedActivity.
 */
package com.telvelix.treinus.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.PicassoProvider;
import com.telvelix.treinus.GenericActivity;
import com.telvelix.treinus.HomeActivity;
import com.telvelix.treinus.LoginActivity;
import com.telvelix.treinus.R;
import com.telvelix.treinus.TestSupport;
import com.telvelix.treinus.WebviewActivity;
import com.telvelix.treinus.activity.NewUser.NewUserActivity;
import com.telvelix.treinus.utils.LoginSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void wrongPasswordShowsTheErrorThenTheAthleteReachesTheHome() {
        TestSupport.server();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edit_nome)).setText(TestSupport.ATHLETE);
        ((EditText) activity.findViewById(R.id.edit_senha)).setText("errada");
        activity.findViewById(R.id.btn_login).performClick();
        // The login request answers asynchronously, so this waits until a dialog exists and is
        // showing. getLatestDialog stays null until some dialog has been shown.
        TestSupport.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog error = ShadowDialog.getLatestDialog();
        // The error text is read from the dialog's content view and must match exactly, accents
        // included.
        assertEquals("E-mail ou senha inválidos.", ((TextView) error.findViewById(R.id.content)).getText().toString());
        // Dismissing the dialog returns to the same form, so the second attempt below reuses this
        // activity and the typed user name.
        error.dismiss();

        ((EditText) activity.findViewById(R.id.edit_senha)).setText(TestSupport.ATHLETE_PASSWORD);
        activity.findViewById(R.id.btn_login).performClick();
        // A successful login finishes the login activity, so isFinishing signals that the answer
        // has been handled.
        TestSupport.await(() -> activity.isFinishing());
        // The next screen is not run; only its intent is queued, and getNextStartedActivity
        // removes it from that queue.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), next.getComponent().getClassName());
        // A fresh LoginSettings over the application context shows that the selected login and the
        // API base URL were persisted, not only held by the activity.
        LoginSettings settings = new LoginSettings(RuntimeEnvironment.getApplication());
        assertEquals("Ana Souza", settings.getSelectedLogin().getUserName());
        assertEquals(activity.getString(R.string.api_base_url), settings.getApiBaseUrl());
    }

    @Test
    public void emptyFieldsAskForEmailAndPassword() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Nothing was typed, so the prompt dialog is expected at once, without awaiting.
        activity.findViewById(R.id.btn_login).performClick();
        assertEquals(activity.getString(R.string.please_enter_email_password),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.content)).getText().toString());
    }
    @Test
    public void aCoachOfTwoTeamsPicksOne() {
        TestSupport.server();
        Robolectric.setupContentProvider(PicassoProvider.class); // a merged manifest would register it
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edit_nome)).setText(TestSupport.COACH);
        ((EditText) activity.findViewById(R.id.edit_senha)).setText(TestSupport.COACH_PASSWORD);
        activity.findViewById(R.id.btn_login).performClick();
        // An account with more than one team is offered a list of logins to choose from; this
        // waits until that list view exists.
        TestSupport.await(() -> activity.findViewById(R.id.available_logins) != null);
        RecyclerView teams = activity.findViewById(R.id.available_logins);
        // RecyclerView creates row views only during layout, so it is measured and laid out by
        // hand in a 480 by 800 area, room enough for both rows to become children.
        teams.measure(0, 0);
        teams.layout(0, 0, 480, 800);
        assertEquals(2, teams.getChildCount());
        // Tapping the second row must store team 2 as the selected login and start the web screen.
        teams.getChildAt(1).performClick();
        assertEquals(2, new LoginSettings(activity).getSelectedLogin().getIdTeam());
        assertEquals(WebviewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void forgotPasswordSendsTheTypedEmail() {
        TestSupport.server();
        // The reminder count is taken before the screen exists, so the await below needs exactly
        // one new reminder; for example, 3 before means waiting for 4.
        int before = TestSupport.server().state().list("PasswordReminders").size();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edit_nome)).setText(TestSupport.ATHLETE);
        // Forgot password opens a confirmation dialog, and its ok button sends the address typed
        // in the name field.
        activity.findViewById(R.id.btn_forgot_password).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        TestSupport.await(() -> TestSupport.server().state().list("PasswordReminders").size() == before + 1);
    }
    @Test
    public void landingButtonsOpenTheirScreens() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity landing = controller.get();
        // expected and buttons are parallel arrays: the click on buttons[i] must start
        // expected[i], so their orders have to match.
        String[] expected = {GenericActivity.class.getName(), NewUserActivity.class.getName(), LoginActivity.class.getName()};
        int[] buttons = {R.id.btn_calculators, R.id.btn_register, R.id.btn_login};
        for (int i = 0; i < buttons.length; i++) {
            landing.findViewById(buttons[i]).performClick();
            // getNextStartedActivity pops the queue, so each pass sees only the intent of its own
            // click.
            assertEquals(expected[i], shadowOf(landing).getNextStartedActivity().getComponent().getClassName());
        }
        controller.pause().stop().destroy();
    }
}
