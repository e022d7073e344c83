// Stands in for the device's Google Play services, which the Robolectric device lacks (there the served
// GoogleApiClient fails with SERVICE_INVALID and MapView never calls onMapReady): the fused location provider
// connects at once and passes on the platform's GPS fixes (fed in tests by Robolectric's ShadowLocationManager);
// the map renderer gives MapView users a GoogleMap that keeps what is put on it. Use with @Config(shadows = ...).
package com.telvelix.treinus.checkin;

import android.content.Context;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.location.FusedLocationProviderApi;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowViewGroup;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class PlayServicesStandIn {
    private PlayServicesStandIn() {
    }

    /** The fused provider: requestLocationUpdates(client, request, listener) follows the GPS provider. */
    @Implements(LocationServices.class)
    public static class ShadowLocationServices {
        @Implementation
        protected static void __staticInitializer__() {
            Shadow.directInitialize(LocationServices.class);
            // The proxy answers every FusedLocationProviderApi method, but only
            // requestLocationUpdates with a LocationListener as third argument is served; any
            // other call throws UnsupportedOperationException naming the method, so an unexpected
            // use fails the test.
            ReflectionHelpers.setStaticField(LocationServices.class, "FusedLocationApi", Proxy.newProxyInstance(
                    FusedLocationProviderApi.class.getClassLoader(), new Class<?>[]{FusedLocationProviderApi.class}, (p, m, a) -> {
                        if (!m.getName().equals("requestLocationUpdates") || !(a[2] instanceof LocationListener))
                            throw new UnsupportedOperationException(m.toString());
                        // The request's interval goes to the platform GPS provider with no minimum
                        // distance and delivery on the main looper, so a fix simulated on the
                        // location manager reaches the app's listener.
                        LocationListener listener = (LocationListener) a[2];
                        ((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                                .requestLocationUpdates(LocationManager.GPS_PROVIDER, ((LocationRequest) a[1]).getIntervalMillis(), 0f,
                                        listener::onLocationChanged, Looper.getMainLooper());
                        return null;
                    }));
        }
    }

    @Implements(GoogleApiClient.Builder.class)
    public static class ShadowBuilder {
        /**
         * The app's own builder, returned so chained calls keep working.
         */
        @RealObject GoogleApiClient.Builder real;
        /**
         * This list object is handed to the Client itself, so callbacks registered later on the
         * client land in it too.
         */
        final List<GoogleApiClient.ConnectionCallbacks> callbacks = new ArrayList<>();

        @Implementation
        protected GoogleApiClient.Builder addConnectionCallbacks(GoogleApiClient.ConnectionCallbacks c) {
            callbacks.add(c);
            return real;
        }

        @Implementation
        protected GoogleApiClient build() {
            // Other builder settings are dropped; the client only needs the connection callbacks.
            return new Client(callbacks);
        }
    }

    /** A client of the stand-in service: connecting always succeeds, callbacks arrive on the main looper. */
    static class Client extends GoogleApiClient {
        final List<ConnectionCallbacks> callbacks;
        boolean connected;

        Client(List<ConnectionCallbacks> callbacks) {
            this.callbacks = callbacks;
        }

        @Override public void connect() {
            // Marks the client connected at once but posts onConnected, so callbacks run only when
            // the main looper runs.
            connected = true;
            new Handler(Looper.getMainLooper()).post(() -> {
                // Loops over a copy so a callback can register or unregister callbacks during the
                // loop without a ConcurrentModificationException.
                for (ConnectionCallbacks c : new ArrayList<>(callbacks)) c.onConnected(null);
            });
        }
        @Override public void disconnect() { connected = false; }
        @Override public boolean isConnected() { return connected; }
        @Override public boolean isConnecting() { return false; }
        @Override public void reconnect() { disconnect(); connect(); }
        @Override public void registerConnectionCallbacks(ConnectionCallbacks c) { callbacks.add(c); }
        @Override public void unregisterConnectionCallbacks(ConnectionCallbacks c) { callbacks.remove(c); }
        @Override public boolean isConnectionCallbacksRegistered(ConnectionCallbacks c) { return callbacks.contains(c); }
        /**
         * Blocking connects and per-API results are not served; calling them throws.
         */
        @Override public ConnectionResult blockingConnect() { throw new UnsupportedOperationException(); }
        @Override public ConnectionResult blockingConnect(long t, TimeUnit u) { throw new UnsupportedOperationException(); }
        @Override public ConnectionResult getConnectionResult(Api<?> api) { throw new UnsupportedOperationException(); }
        @Override public PendingResult<Status> clearDefaultAccountAndReconnect() { throw new UnsupportedOperationException(); }
        @Override public void dump(String p, FileDescriptor f, PrintWriter w, String[] a) { }
        /**
         * Connecting never fails, so failure listeners are accepted but never kept or called.
         */
        @Override public void registerConnectionFailedListener(OnConnectionFailedListener l) { }
        @Override public void unregisterConnectionFailedListener(OnConnectionFailedListener l) { }
        @Override public boolean isConnectionFailedListenerRegistered(OnConnectionFailedListener l) { return false; }
        @Override public void stopAutoManage(FragmentActivity a) { }
        /**
         * Reports any API as connected whenever the client is.
         */
        @Override public boolean hasConnectedApi(Api<?> api) { return connected; }
    }

    /** The map renderer: each MapView gets its map, handed over on the main looper as a loaded map would be. */
    @Implements(MapView.class)
    public static class ShadowMapView extends ShadowViewGroup {
        /**
         * Made on the first getMapAsync and kept, so every callback for this view gets the same
         * map and all it adds collects in one place; public so tests can read it.
         */
        public GoogleMap map;

        @Implementation
        protected void getMapAsync(OnMapReadyCallback callback) {
            if (map == null)
                map = ReflectionHelpers.callConstructor(GoogleMap.class, ClassParameter.from(IGoogleMapDelegate.class, null));
            // onMapReady is posted, not called, so it arrives only when the main looper runs.
            new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
        }
    }

    @Implements(GoogleMap.class)
    public static class ShadowGoogleMap {
        /**
         * Options as passed to addMarker and addCircle, kept in call order; nothing is drawn.
         */
        public final List<MarkerOptions> markers = new ArrayList<>();
        public final List<CircleOptions> circles = new ArrayList<>();
        public CameraUpdate camera;

        /**
         * Empty, so the real constructor's work with the delegate is skipped.
         */
        @Implementation
        protected void __constructor__(IGoogleMapDelegate delegate) {
        }

        @Implementation
        protected Marker addMarker(MarkerOptions options) {
            markers.add(options);
            // The caller gets null rather than a Marker; tests read the recorded options instead.
            return null;
        }

        @Implementation
        protected Circle addCircle(CircleOptions options) {
            circles.add(options);
            return null;
        }

        @Implementation
        protected void moveCamera(CameraUpdate update) {
            // Keeps only the latest camera update.
            camera = update;
        }
    }

    @Implements(BitmapDescriptorFactory.class)
    public static class ShadowBitmapDescriptorFactory {
        @Implementation
        protected static BitmapDescriptor fromResource(int resourceId) {
            // Wraps the resource id without loading a bitmap, enough for a MarkerOptions to carry.
            return new BitmapDescriptor(ObjectWrapper.wrap(resourceId));
        }
    }

    @Implements(CameraUpdateFactory.class)
    public static class ShadowCameraUpdateFactory {
        @Implementation
        protected static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
            // CameraUpdate's constructor takes a wrapped object; wrapping a CameraPosition built
            // from the target and zoom gives moveCamera a CameraUpdate without the maps renderer.
            return ReflectionHelpers.callConstructor(CameraUpdate.class,
                    ClassParameter.from(com.google.android.gms.dynamic.IObjectWrapper.class, ObjectWrapper.wrap(CameraPosition.fromLatLngZoom(latLng, zoom))));
        }
    }
}
