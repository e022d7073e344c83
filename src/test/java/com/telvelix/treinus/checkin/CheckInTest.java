/*
 * Exercises check-in and the training-place screens against the test server, logged in as the
 * seeded athlete with fine location granted before each test. Screens are built as GenericActivity
 * with the fragment's class name in the "Fragment" extra. The check-in screen gets its GPS fix
 * through Robolectric's location manager, which the fused provider from PlayServicesStandIn
 * forwards to the app's listener. Results are checked in the server's recorded Checkins list, in
 * the lists' row views and in what the shadow map recorded, with TestSupport.await waiting for
 * lists and server rows to appear.
 */
package com.telvelix.treinus.checkin;

import static com.telvelix.treinus.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.telvelix.treinus.GenericActivity;
import com.telvelix.treinus.R;
import com.telvelix.treinus.TestSupport;
import com.telvelix.treinus.activity.CheckInListLocalActivity;
import com.telvelix.treinus.activity.MapsLocalActivity;
import com.telvelix.treinus.activity.TextViewActivity;
import com.telvelix.treinus.fragment.Checkin.CheckInFragment;
import com.telvelix.treinus.fragment.LocalExercises.LocalExercisesFragment;
import com.telvelix.treinus.objects.LocalExercise;
import com.telvelix.treinus.objects.LoginObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;

/** Check-in and training places as the seeded athlete, with Play services stood in for. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PlayServicesStandIn.ShadowLocationServices.class, PlayServicesStandIn.ShadowBuilder.class,
        PlayServicesStandIn.ShadowMapView.class, PlayServicesStandIn.ShadowGoogleMap.class,
        PlayServicesStandIn.ShadowBitmapDescriptorFactory.class, PlayServicesStandIn.ShadowCameraUpdateFactory.class})
public class CheckInTest {
    // Kept so the user id the server stores can be compared with the logged-in one.
    private LoginObject login;

    @Before
    public void login() throws Exception {
        login = TestSupport.loginAs(TestSupport.ATHLETE, TestSupport.ATHLETE_PASSWORD);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    private static GenericActivity open(String fragment, Intent intent) {
        // setClass returns the same intent, so extras the caller set, such as showOne, travel with
        // the Fragment name.
        intent.setClass(RuntimeEnvironment.getApplication(), GenericActivity.class).putExtra("Fragment", fragment);
        return Robolectric.buildActivity(GenericActivity.class, intent).setup().get();
    }

    /** Opens the check-in screen and gives the device a GPS fix at (lat, lng). */
    private static GenericActivity checkInAt(double lat, double lng) {
        GenericActivity screen = open(CheckInFragment.class.getName(), new Intent());
        // Running the looper first delivers the posted onConnected and onMapReady, so the location
        // request is registered before the fix; a fix sent earlier would reach no listener.
        shadowOf(Looper.getMainLooper()).idle();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        shadowOf(screen.getSystemService(LocationManager.class)).simulateLocation(fix);
        return screen;
    }

    private static JsonObject awaitCheckin(int before) {
        // Compares with the count taken before the action, so rows left by other tests don't end
        // the wait; the first new check-in sits at index before.
        await(() -> TestSupport.server().state().list("Checkins").size() > before);
        return TestSupport.server().state().list("Checkins").get(before).getAsJsonObject();
    }

    private static ListView list(Activity activity) {
        ListView list = activity.findViewById(R.id.listView);
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        return list;
    }

    private static View row(ListView list, int i) {
        return list.getAdapter().getView(i, null, list);
    }

    @Test
    public void checkInNearAPlaceSelectsItAndSendsThePosition() {
        int before = TestSupport.server().state().list("Checkins").size();
        // These coordinates are near seeded place 1, so the screen selects it without a pick.
        GenericActivity screen = checkInAt(-23.5880, -46.6570);
        TextView name = screen.findViewById(R.id.name_local_exercises);
        await(() -> "Parque Ibirapuera - Portão 3".equals(name.getText().toString()));
        screen.findViewById(R.id.linear_layout_btn_checkin).performClick();

        JsonObject checkin = awaitCheckin(before);
        // The stored row carries the matched place, the athlete's id, a geo match and the exact
        // fix.
        assertEquals(1, checkin.get("IdLocal").getAsInt());
        assertEquals(login.getIdUser(), checkin.get("IdUser").getAsInt());
        assertTrue(checkin.get("IsMatchGeoLocation").getAsBoolean());
        assertEquals(-23.5880, checkin.getAsJsonObject("GeoLocation").get("Lat").getAsDouble(), 1e-9);
        assertEquals(-46.6570, checkin.getAsJsonObject("GeoLocation").get("Lng").getAsDouble(), 1e-9);
        PlayServicesStandIn.ShadowMapView map = Shadow.extract(screen.findViewById(R.id.map));
        // The map's first recorded marker sits at the fix's latitude.
        assertEquals(-23.5880, ((PlayServicesStandIn.ShadowGoogleMap) Shadow.extract(map.map)).markers.get(0).getPosition().latitude, 1e-9);
    }

    @Test
    public void farFromEveryPlaceThePickedPlaceIsCheckedInUnmatched() {
        int before = TestSupport.server().state().list("Checkins").size();
        // Far from both seeded places, the screen starts the place picker for a result instead of
        // choosing one.
        GenericActivity screen = checkInAt(-22.9068, -43.1729);
        await(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(CheckInListLocalActivity.class.getName(), pick.getComponent().getClassName());

        CheckInListLocalActivity picker = Robolectric.buildActivity(CheckInListLocalActivity.class, pick).setup().get();
        ListView places = list(picker);
        // Both seeded places are offered; row 1 is the one picked.
        assertEquals(2, places.getAdapter().getCount());
        row(places, 1).findViewById(R.id.do_checkin).performClick();
        assertTrue(picker.isFinishing());
        // The picker's result is not routed back by itself here; receiveResult hands it to the
        // check-in screen as its activity result.
        shadowOf(screen).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        JsonObject checkin = awaitCheckin(before);
        assertEquals(2, checkin.get("IdLocal").getAsInt());
        // The picked place is stored unmatched, yet GeoLocation still holds the device's fix.
        assertFalse(checkin.get("IsMatchGeoLocation").getAsBoolean());
        assertEquals(-22.9068, checkin.getAsJsonObject("GeoLocation").get("Lat").getAsDouble(), 1e-9);
        assertEquals("Pista do Clube", ((TextView) screen.findViewById(R.id.name_local_exercises)).getText().toString());
    }

    @Test
    public void placesScreenListsTheSeededSchedules() {
        ListView places = list(open(LocalExercisesFragment.class.getName(), new Intent()));
        View first = row(places, 0);
        // Expanding row 0 shows its schedule and notes, which texts() then gathers.
        first.findViewById(R.id.expand_click).performClick();
        String text = texts(first);
        assertTrue(text, text.contains("Parque Ibirapuera - Portão 3") && text.contains("Terça-feira") && text.contains("06:00")
                && text.contains("19:00") && text.contains("Sábado") && text.contains("07:00") && text.contains("bebedouro"));

        // The showOne extra narrows the list to a single place, here Pista do Clube.
        ListView one = list(open(LocalExercisesFragment.class.getName(), new Intent().putExtra("showOne", 3)));
        assertEquals(1, one.getAdapter().getCount());
        String second = texts(row(one, 0));
        assertTrue(second, second.contains("Pista do Clube") && second.contains("Quinta-feira") && second.contains("06:30") && second.contains("20:00"));
    }

    @Test
    public void mapScreenShowsThePlaceWithItsToleranceCircle() {
        GenericActivity screen = open(LocalExercisesFragment.class.getName(), new Intent());
        row(list(screen), 1).findViewById(R.id.btn_map_local_exercises).performClick();
        // The map button starts the next activity through the application, so the intent is taken
        // from there.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MapsLocalActivity map = Robolectric.buildActivity(MapsLocalActivity.class, next).setup().get();

        assertEquals("Pista do Clube", ((TextView) map.findViewById(R.id.title)).getText().toString());
        PlayServicesStandIn.ShadowMapView view = Shadow.extract(map.findViewById(R.id.map));
        PlayServicesStandIn.ShadowGoogleMap drawn = Shadow.extract(view.map);
        assertEquals(-23.5612, drawn.markers.get(0).getPosition().latitude, 1e-9);
        // The circle's radius is the place's tolerance, 150.
        assertEquals(150, drawn.circles.get(0).getRadius(), 1e-9);
    }

    @Test
    public void commentScreenShowsThePlaceComment() {
        ListView places = list(open(LocalExercisesFragment.class.getName(), new Intent()));
        // The list item itself goes in the extra, as the adapter holds it.
        Intent intent = new Intent().putExtra("localExerciseConst", (LocalExercise) places.getAdapter().getItem(1));
        TextViewActivity comment = Robolectric.buildActivity(TextViewActivity.class, intent).setup().get();
        assertEquals("Trazer carteirinha", ((TextView) comment.findViewById(R.id.text_view)).getText().toString());
    }

    // Walks the view tree depth-first and joins every TextView's text, buttons included, each
    // followed by a newline, so a contains() check finds text anywhere in a row; other views add
    // nothing.
    private static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText() + "\n";
        StringBuilder r = new StringBuilder();
        if (view instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) r.append(texts(((android.view.ViewGroup) view).getChildAt(i)));
        return r.toString();
    }
}
