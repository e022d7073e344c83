/*
 * Shows one exercise location on a Google Map, with a marker and a circle of its tolerance radius,
 * plus a back icon and a title. The map is loaded asynchronously, and onMapReady reads the
 * LocalExercise from the Intent to set the title and draw the location. The host's onResume,
 * onPause and onDestroy are forwarded to the MapView in the order that view needs.
 */
package com.telvelix.treinus.activity;

import android.app.ActionBar;
import android.content.Context;
import android.graphics.LightingColorFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.telvelix.treinus.R;
import com.telvelix.treinus.objects.LocalExercise;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class MapsLocalActivity extends FragmentActivity implements OnMapReadyCallback, View.OnClickListener {

    /**
     * Set only once onMapReady runs, so it is null before the async callback.
     */
    private GoogleMap mMap;

    private MapView mapView;
    private LocalExercise localExercise;
    private TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maps_local);

        // ViewPump.init sets a process-wide default font. Because this runs after setContentView,
        // the views already inflated here are not affected by the new config.
        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(
                        new CalligraphyConfig.Builder()
                                .setDefaultFontPath("fonts/OpenSans-Regular.ttf")
                                .build()))
                .build());

        mapView = findViewById(R.id.map);
        // A MapView needs its host's lifecycle forwarded to it. It is resumed in onResume so
        // the map renders.
        mapView.onCreate(savedInstanceState);
        // onMapReady is called back later on the main thread; nothing about the map can be drawn
        // before then.
        mapView.getMapAsync(this);

        ImageView ic = findViewById(R.id.icon);
        ic.setImageResource(R.drawable.back_icon);
        ic.setColorFilter(new LightingColorFilter(getResources().getColor(R.color.background_white), getResources().getColor(R.color.background_white)));
        ic.setOnClickListener(this);

        // This is a FragmentActivity, so the framework action bar is used rather than the support
        // one.
        android.app.ActionBar actionBar = this.getActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        titleView = findViewById(R.id.title);

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        // The MapView is paused before the activity, and on destroy it is torn down before super
        // runs, the reverse of the setup order.
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {

        mMap = googleMap;
        LatLng latLng;

        // The title, circle and marker are all skipped when the "localExerciseConst" extra is
        // missing, which leaves a blank map.
        if (getIntent() != null && getIntent().hasExtra("localExerciseConst")) {

            this.localExercise = (LocalExercise) getIntent().getSerializableExtra("localExerciseConst");

            titleView.setText(localExercise.getName());

            Typeface myTypeface = Typeface.createFromAsset(getAssets(), "fonts/din-condensed-bold.ttf");
            titleView.setTypeface(myTypeface);

            // With no geolocation only the title is set, and the camera stays at the map's default
            // position.
            if (localExercise.getGeoLocation() != null) {
                latLng = new LatLng(localExercise.getGeoLocation().getLat(), localExercise.getGeoLocation().getLng());

                // The circle radius is in metres. For example, a tolerance of 50 draws a 50 m ring
                // around the point, filled with the translucent colour.
                mMap.addCircle(new CircleOptions().center(latLng)
                        .radius(localExercise.getToleranceRadio())
                        .strokeWidth(3f)
                        .fillColor(getResources().getColor(R.color.azul_treinus_transparent)));

                BitmapDescriptor icon = BitmapDescriptorFactory
                        .fromResource(R.drawable.icone_mark_80x80);

                MarkerOptions markerOptions = new MarkerOptions()
                        .position(latLng)
                        .title(localExercise.getName())
                        .icon(icon);

                mMap.addMarker(markerOptions);
                // Zoom 17 is close to street level, so the circle and marker fill much of the
                // screen.
                mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17f));
            }
        }
    }



    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.icon) {
            // Pops one fragment if any is stacked; otherwise the activity finishes.
            FragmentManager fragmentManager = getSupportFragmentManager();
            if (fragmentManager.getBackStackEntryCount() > 0) {
                fragmentManager.popBackStack();

            } else {

                finish();

            }
        }
    }
}
