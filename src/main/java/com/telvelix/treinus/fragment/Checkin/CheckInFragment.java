/*
 * Runs the check-in screen for a logged-in user, tying a device location fix to a server list of
 * exercise places and posting a check-in for the chosen one. When GPS is on, onResume builds a
 * Google API client; onConnected requests permission and fused location updates, and
 * onLocationChanged hands each fix to changeMapLocation, which marks the map and calls
 * getLocalCheckIn with coordinates. getLocalCheckIn picks a place the server flags as matching, or
 * opens CheckInListLocalActivity so the user picks one, whose answer returns through
 * onActivityResult. The checkedWebservice flag is shared by these paths: it stops further
 * location-driven fetches once one has started and is cleared again when a fetch fails.
 */
package com.telvelix.treinus.fragment.Checkin;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.telvelix.treinus.GenericActivity;
import com.telvelix.treinus.R;
import com.telvelix.treinus.activity.CheckInListLocalActivity;
import com.telvelix.treinus.objects.ErrorMessage;
import com.telvelix.treinus.objects.GeoLocationExercise;
import com.telvelix.treinus.objects.LocalCheckIn;
import com.telvelix.treinus.objects.LocalCheckInResponse;
import com.telvelix.treinus.objects.LocalCheckInSend;
import com.telvelix.treinus.objects.LoginObject;
import com.telvelix.treinus.utils.DateHelper;
import com.telvelix.treinus.utils.DialogHelper;
import com.telvelix.treinus.utils.LoginSettings;
import com.telvelix.treinus.utils.SystemSettings;
import com.telvelix.treinus.utils.WSResponse;
import com.telvelix.treinus.utils.Webservice;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

import java.text.ParseException;
import java.util.Date;

public class CheckInFragment extends Fragment implements OnMapReadyCallback, LocationListener,
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    /**
     * Request code passed to requestPermissions in startLocationUpdates and matched in
     * onRequestPermissionsResult.
     */
    public static final int PERMISSION_REQUEST = 101;

    View fragmentView;

    private LinearLayout linear_layout_btn_checkin;
    private LinearLayout linenar_edit_local_exercises;
    private TextView date_local_exercises;
    private TextView name_local_exercises;
    private TextView last_checkin_local_exercises;
    private LinearLayout last_checkin_local_exercises_linear_layout;
    private LoginSettings loginSettings;

    /**
     * Stays empty when there is no selected login or its token is blank; passed as is to every
     * Webservice call.
     */
    private String token = "";

    private MapView mapView;
    private GoogleMap mMap;

    /**
     * Used by both paths that open CheckInListLocalActivity, so onActivityResult handles a manual
     * pick the same way whichever path opened it.
     */
    static final int PICK_LOCAL_CHECKIN_RESULT = 1;
    static final int SETTINGS_RESULT = 70;

    LocationManager locationManager;

    private GoogleApiClient mGoogleApiClient;
    private LocationRequest mLocationRequest;

    /**
     * Asks for fixes every 10 seconds, no faster than every 5 seconds, at high accuracy;
     * mLocationRequest must exist before startLocationUpdates uses it, which is why onCreateView
     * calls this first.
     */
    protected void createLocationRequest() {
        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(10000);
        mLocationRequest.setFastestInterval(5000);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }

    /**
     * Holds the last server response with at least one place, null until then; it is handed to the
     * list activity and updated after a successful check-in.
     */
    LocalCheckInResponse listLocalCheckIn;
    /**
     * Null until a place is chosen from the server list or the list activity; the check-in button
     * refuses to post while it is null.
     */
    private LocalCheckIn selectedLocal = null;

    /**
     * Set only when changeMapLocation gets a fix, so a check-in made after a coordinate-free fetch
     * sends whatever value it holds, possibly null.
     */
    private GeoLocationExercise geoLocationExercise;

    /**
     * True from the moment a fetch starts; onResume, startLocationUpdates and changeMapLocation
     * all skip their work while it is set, and failure branches of getLocalCheckIn reset it so a
     * later fix or resume can retry.
     */
    private boolean checkedWebservice = false;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        fragmentView = inflater.inflate(R.layout.fragment_check_in, container, false);

        // Installs a ViewPump interceptor with a default font path each time the view is created.
        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(
                        new CalligraphyConfig.Builder()
                                .setDefaultFontPath("fonts/OpenSans-Regular.ttf")
                                .build()))
                .build());

        linear_layout_btn_checkin = (LinearLayout) fragmentView.findViewById(R.id.linear_layout_btn_checkin);
        linenar_edit_local_exercises = (LinearLayout) fragmentView.findViewById(R.id.linenar_edit_local_exercises);
        date_local_exercises = (TextView) fragmentView.findViewById(R.id.date_local_exercises);
        name_local_exercises = (TextView) fragmentView.findViewById(R.id.name_local_exercises);
        last_checkin_local_exercises = (TextView) fragmentView.findViewById(R.id.last_checkin_local_exercises);
        last_checkin_local_exercises_linear_layout = (LinearLayout) fragmentView.findViewById(R.id.last_checkin_local_exercises_linear_layout);

        loginSettings = new LoginSettings(getActivity());
        // A token is kept only when a login is selected and its token is non-empty; otherwise
        // token keeps its empty default.
        LoginObject loginObject = loginSettings.getSelectedLogin();

        if (loginObject != null && !SystemSettings.isStringEmptyOrNull(loginObject.getToken()))
            token = loginObject.getToken();

        ((GenericActivity) getActivity()).setTitle(getString(R.string.done_checkin));

        // Only queried for whether the GPS provider is enabled; the fixes themselves come from the
        // fused location API.
        locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);

        createLocationRequest();

        mapView = (MapView) fragmentView.findViewById(R.id.map);

        // The MapView must get onCreate before getMapAsync; its other lifecycle calls are
        // forwarded in onResume, onPause, onDestroyView and onLowMemory.
        mapView.onCreate(savedInstanceState);

        // Gets to GoogleMap from the MapView and does initialization stuff; onResume resumes the
        // map.
        mapView.getMapAsync(this);

        linear_layout_btn_checkin.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // A place must be selected first, otherwise an error dialog is shown and nothing
                // is sent.
                if (selectedLocal != null) {
                    postLocalCheckIn();
                } else {
                    DialogHelper.messageDialog(getActivity(), getString(R.string.checkin_erro), getString(R.string.checkin_erro_title));
                }
            }
        });

        linenar_edit_local_exercises.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //change current Local
                Intent intent = new Intent(getActivity(), CheckInListLocalActivity.class);

                // The extras pick the list activity's mode: with a non-empty response it gets the
                // whole list, otherwise it gets only the no-locals marker.
                if (listLocalCheckIn != null && !SystemSettings.isArrayEmptyOrNull(listLocalCheckIn.getLocals())) {

                    intent.putExtra("localExerciseCheckin", listLocalCheckIn);

                    startActivityForResult(intent, PICK_LOCAL_CHECKIN_RESULT);
                } else {
                    intent.putExtra("noLocalsAvailable", "noLocalsAvailable");

                    startActivityForResult(intent, PICK_LOCAL_CHECKIN_RESULT);
                }


            }
        });


        return fragmentView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // On the first start the client is still null; onResume builds it and connects it there,
        // and later starts reconnect it here.
        if (mGoogleApiClient != null) mGoogleApiClient.connect();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mGoogleApiClient != null) mGoogleApiClient.disconnect();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mapView != null) mapView.onPause();
    }

    @Override
    public void onDestroyView() {
        // The map is destroyed before the fragment's view goes away.
        if (mapView != null) mapView.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (mapView != null) mapView.onLowMemory();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mapView != null) mapView.onResume();

        // With GPS on, the client is built once and its onConnected starts updates; if it already
        // exists and is connected, as when coming back to the screen, updates start straight away.
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {

            if (mGoogleApiClient == null) {
                mGoogleApiClient = new GoogleApiClient.Builder(getActivity())
                        .addApi(LocationServices.API)
                        .addConnectionCallbacks(this)
                        .addOnConnectionFailedListener(this)
                        .build();
                mGoogleApiClient.connect();
            } else if (mGoogleApiClient.isConnected())
                startLocationUpdates();

        } else {

            // With GPS off and no fetch begun, the user may open location settings, after which
            // the next onResume checks the provider again, or cancel and fetch the list without
            // coordinates.
            if (!checkedWebservice) {


                final DialogHelper dialog = new DialogHelper(getActivity());
                //Confirm
                View.OnClickListener confirmationClickListener = new View.OnClickListener() {
                    public void onClick(View v) {
                        getActivity().startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                        dialog.getDialog().dismiss();
                    }
                };

                //Cancel
                View.OnClickListener cancelClickListener = new View.OnClickListener() {
                    public void onClick(View v) {

                        getLocalCheckIn(null, null);
                        dialog.getDialog().dismiss();
                    }
                };

                dialog.confirmationDialog(getString(R.string.checkin_gps), confirmationClickListener, cancelClickListener);
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == PICK_LOCAL_CHECKIN_RESULT) {

            // -1 is Activity.RESULT_OK; the chosen place comes back as the serializable "result"
            // extra, and a "doCheckin" extra posts the check-in right after selecting it.
            if (resultCode == -1) {
                if (data != null) {

                    LocalCheckIn localCheckIn = (LocalCheckIn) data.getSerializableExtra("result");
                    changeCurrentLocal(localCheckIn);


                    if (data.hasExtra("doCheckin")) {
                        postLocalCheckIn();
                    }

                    // The post runs asynchronously, so this still shows the earlier last check-in;
                    // the post's callback updates the label again on success.
                    setLastUpdate(selectedLocal.getLastCheckin());
                }
            }
        }
    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        // mMap stays null until this runs, and changeMapLocation skips the marker and camera while
        // it is null.
        mMap = googleMap;
    }


    public boolean checkLocationPermission() {

        // Checks only ACCESS_FINE_LOCATION, which is what the fused request below asks for.
        if (getActivity().checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {

            return true;

        } else {

            return false;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        switch (requestCode) {

            case PERMISSION_REQUEST: {

                // A grant does nothing here; updates begin on a later startLocationUpdates call. A
                // denial, or an empty result from a cancelled request, falls back to fetching
                // without coordinates.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {


                } else {

                    getLocalCheckIn(null, null);
                }
                return;
            }

        }
    }

    /**
     * Get local checkin.
     */
    private void getLocalCheckIn(Double lat, Double lng) {

        // Set before the request so fixes arriving while it runs do not start another fetch.
        checkedWebservice = true;

        String url = "";
        // Coordinates are added only when both are present; for example lat -23.5 and lng -46.6
        // give the checkin URL followed by "?lat=-23.5&lng=-46.6".
        if (lat != null && lng != null)
            url = loginSettings.getApiUrl("app/localexercises/checkin") +
                    "?lat=" + lat + "&lng=" + lng;
        else
            url = loginSettings.getApiUrl("app/localexercises/checkin");

        // The request starts with execute() at the end of this method, and its result is handled
        // in onPostExecute.
        Webservice wsSelectChatList = new Webservice(url, null, getActivity(), 3, token, true) {

            @Override
            protected void onPostExecute(WSResponse rawResponse) {

                super.onPostExecute(rawResponse);

                if (rawResponse != null) {

                    if (rawResponse.getStatus_code() == 200) {

                        if (rawResponse.getResponse() != null) {

                            LocalCheckInResponse localCheckInResponse = (LocalCheckInResponse) parser(rawResponse.getResponse(), LocalCheckInResponse.class);

                            // Only a non-empty list replaces listLocalCheckIn; an empty or
                            // unparsable body goes to the no-locals branch.
                            if (localCheckInResponse != null && localCheckInResponse.getLocals() != null && localCheckInResponse.getLocals().size() > 0) {


                                listLocalCheckIn = localCheckInResponse;

                                // Every matching place is passed to changeCurrentLocal, so the
                                // last one wins: with A matching, B not and C matching, C ends up
                                // selected.
                                for (int i = 0; i < listLocalCheckIn.getLocals().size(); i++) {
                                    if (listLocalCheckIn.getLocals().get(i).isMatchGeoLocation()) {
                                        changeCurrentLocal(listLocalCheckIn.getLocals().get(i));
                                    }
                                }

                                // No place selected, so the user picks from the list; the pick
                                // arrives in onActivityResult.
                                if (selectedLocal == null) {

                                    Intent intent = new Intent(getActivity(), CheckInListLocalActivity.class);

                                    intent.putExtra("localExerciseCheckin", listLocalCheckIn);

                                    startActivityForResult(intent, PICK_LOCAL_CHECKIN_RESULT);

                                }

                            } else {
                                // checkedWebservice stays true here, so the screen does not fetch
                                // again on later fixes.
                                Intent intent = new Intent(getActivity(), CheckInListLocalActivity.class);

                                intent.putExtra("noLocalsAvailable", "noLocalsAvailable");

                                startActivityForResult(intent, PICK_LOCAL_CHECKIN_RESULT);
                            }
                        } else {
                            DialogHelper.messageDialog(getActivity(), getString(R.string.erro_inesperado), null);
                            // Clearing the flag lets a later fix or resume try the fetch again.
                            checkedWebservice = false;
                        }
                    } else {

                        checkedWebservice = false;

                        // Becomes true once a server-sent error message has been shown; otherwise
                        // the generic unexpected-error dialog is used.
                        boolean success = false;

                        //fix some errors message
                        if (rawResponse.getResponse() != null) {
                            //check if validation error was sent
                            ErrorMessage errorMessage = (ErrorMessage) parser(rawResponse.getResponse(), ErrorMessage.class);

                            if (errorMessage != null) {
                                DialogHelper.messageDialog(getActivity(), errorMessage.getMessage(), null);
                                success = true;
                            }
                        }

                        if (!success)
                            DialogHelper.messageDialog(getActivity(), getString(R.string.erro_inesperado), null);
                    }
                } else {
                    DialogHelper.messageDialog(getActivity(), getString(R.string.erro_inesperado), null);
                    checkedWebservice = false;
                }
            }
        };

        wsSelectChatList.execute();
    }

    /**
     * Requires selectedLocal to be non-null; the button checks this, and onActivityResult calls it
     * after selecting the returned place.
     */
    private void postLocalCheckIn() {


        String timeStamp = "";

        try {
            // If formatting fails, the check-in is sent with an empty timestamp.
            timeStamp = DateHelper.convertDateServerFormat(new Date());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Sends the time, the last stored coordinates and whether the server flagged this place as
        // a location match.
        LocalCheckInSend check = new LocalCheckInSend(timeStamp, geoLocationExercise, selectedLocal.isMatchGeoLocation());

        // The place id is put into the path, so id 7 gives "app/localexercises/7/checkin".
        Webservice wsLocalCheckin = new Webservice(loginSettings.getApiUrl(String.format("app/localexercises/%s/checkin", selectedLocal.getIdLocal())), check,
                getActivity(), 1, token, true) {

            @Override
            protected void onPostExecute(WSResponse rawResponse) {

                super.onPostExecute(rawResponse);

                if (rawResponse != null) {

                    // Only 204 counts as success; any other status goes to the error-message
                    // handling below.
                    if (rawResponse.getStatus_code() == 204) {


                        DialogHelper.messageDialog(getActivity(), getString(R.string.checkin_success_msg), getString(R.string.checkin_success));

                        try {
                            // The label uses a fresh timestamp taken when the response arrives,
                            // not the one sent with the request.
                            String timeStamp = DateHelper.convertDateServerFormat(new Date());

                            setLastUpdate(timeStamp);

                            // Both the selected place and its entry in listLocalCheckIn are
                            // updated, since a place returned from the list activity may be a
                            // separate object, and reopening the list should show the new time.
                            for (LocalCheckIn c : listLocalCheckIn.getLocals()) {
                                if (c.getIdLocal() == selectedLocal.getIdLocal()) {
                                    selectedLocal.setLastCheckin(timeStamp);
                                    c.setLastCheckin(timeStamp);
                                }

                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    } else {

                        boolean success = false;

                        //fix some errors message
                        if (rawResponse.getResponse() != null) {
                            //check if validation error was sent
                            ErrorMessage errorMessage = (ErrorMessage) parser(rawResponse.getResponse(), ErrorMessage.class);

                            if (errorMessage != null) {
                                DialogHelper.messageDialog(getActivity(), errorMessage.getMessage(), null);
                                success = true;
                            }
                        }

                        if (!success)
                            DialogHelper.messageDialog(getActivity(), getString(R.string.erro_inesperado), null);
                    }
                } else {
                    DialogHelper.messageDialog(getActivity(), getString(R.string.erro_inesperado), null);
                }
            }
        };

        wsLocalCheckin.execute();
    }

    private void changeCurrentLocal(LocalCheckIn localCheckIn) {
        // A null place is ignored and the previous selection and labels stay.
        if (localCheckIn != null) {

            selectedLocal = localCheckIn;

            try {
                // Today's date from the helper with its first character upper-cased, so a string
                // beginning with 's' is shown beginning with 'S'.
                String dateString = DateHelper.convertDateToWeekDayddMM(new Date()).substring(0, 1).toUpperCase() + DateHelper.convertDateToWeekDayddMM(new Date()).substring(1);

                date_local_exercises.setText(dateString);

            } catch (ParseException e) {
                e.printStackTrace();
            }

            // A blank name leaves the previously shown name in place.
            if (!SystemSettings.isStringEmptyOrNull(selectedLocal.getName()))
                name_local_exercises.setText(selectedLocal.getName());


            setLastUpdate(selectedLocal.getLastCheckin());

        }
    }

    public void setLastUpdate(String date) {
        // The row is hidden first and shown again only after the date formats, so null, empty or
        // unparsable dates leave it hidden.
        last_checkin_local_exercises_linear_layout.setVisibility(View.GONE);

        if (!SystemSettings.isStringEmptyOrNull(date)) {

            try {
                String lastCheckinDate = getString(R.string.last_checkin) + " " + DateHelper.serverFormatToatHHMM(date);

                last_checkin_local_exercises.setText(lastCheckinDate);

                last_checkin_local_exercises_linear_layout.setVisibility(View.VISIBLE);

            } catch (ParseException e) {
            }
        }
    }

    @Override
    public void onConnected(Bundle bundle) {
        // Connecting the client is what starts location updates on the GPS path.
        startLocationUpdates();
    }

    protected void startLocationUpdates() {
        // Once a fetch has started, neither permission nor updates are requested again.
        if (!checkedWebservice) {

            // The permission dialog is asynchronous, so on a first run the check below still fails
            // and updates wait for a later call.
            this.requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, PERMISSION_REQUEST);

            if (checkLocationPermission())

                LocationServices.FusedLocationApi.requestLocationUpdates(
                        mGoogleApiClient, mLocationRequest, this);
        }
    }

    @Override
    public void onConnectionSuspended(int i) {

        // Suspension and failure both fall back to a coordinate-free fetch, which runs whatever
        // checkedWebservice holds.
        getLocalCheckIn(null, null);
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

        getLocalCheckIn(null, null);
    }

    @Override
    public void onLocationChanged(Location location) {

        // Every fix goes through changeMapLocation, which acts only while no fetch has started.
        changeMapLocation(location);
    }

    private void changeMapLocation(Location location) {

        // The first fix starts getLocalCheckIn, which sets the flag, so later fixes are ignored
        // unless a failure clears it; the updates themselves keep arriving.
        if (!checkedWebservice) {

            // If GPS was switched off after updates began, the list is fetched without
            // coordinates.
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                double longitude;
                double latitude;

                if (location != null) {
                    longitude = location.getLongitude();
                    latitude = location.getLatitude();

                    geoLocationExercise = new GeoLocationExercise(latitude, longitude);

                    getLocalCheckIn(latitude, longitude);

                    LatLng latLng = new LatLng(latitude, longitude);

                    // A new marker is added for each fix handled here; earlier markers are not
                    // removed.
                    BitmapDescriptor smallMarkerIcon = BitmapDescriptorFactory.fromResource(R.drawable.icone_mark_80x80);

                    MarkerOptions markerOptions = new MarkerOptions().position(latLng).icon(smallMarkerIcon);

                    if (mMap != null) {
                        mMap.addMarker(markerOptions);
                        // Centres the map on the fix at zoom level 17.
                        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17));
                    }
                }
            } else {
                getLocalCheckIn(null, null);
            }
        }
    }
}
