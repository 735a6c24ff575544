/*
 * Activity base with two services. For insets, the static helpers all install one listener that
 * pads a root view by the system bar insets. For location, one lazily made d_2 client serves both
 * startLocationUpdates and fetchLocation. Every fix from either path goes through report to the
 * single stored LocationUpdateListener, as a LocationInfo followed by onHandled. Starting updates
 * again first releases the previous handle, so an earlier stream does not keep reporting alongside
 * the new one.
 */
package base;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.os.Looper;
import android.view.View;

import e1.b0_2;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.Priority;

import listeners.LocationUpdateListener;

import location.LocationInfo;

import t4.d_2;

/**
 * Base of the newer screens: edge-to-edge insets, and the location client that reports fixes to a
 * {@link LocationUpdateListener}.
 */
public class BaseActivity extends b0_2 {
    /** The running location updates; release() stops them. */
    public LocationHandle activeHandle;
    /**
     * Receives every fix. Each startLocationUpdates call, and Consent with a listening activity,
     * replaces it; while it is null, report drops fixes.
     */
    private LocationUpdateListener locationListener;
    /**
     * Made on first use by client() and then kept, so later calls and every LocationHandle share
     * one instance.
     */
    private d_2 locationClient;

    /** Pads the root by the system bars, so content stays clear of them when drawn edge to edge. */
    public static void applyEdgeToEdge(Activity activity, Context context, View root) {
        // Setting a listener again on the same view replaces the earlier one.
        ViewCompat.setOnApplyWindowInsetsListener(root, (view, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // Padding is set, not added: each inset pass replaces the view's padding with the
            // current bar sizes.
            view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
            // Insets are returned unconsumed, so child views still receive them.
            return insets;
        });
    }

    /**
     * applyInsets and applyWindowInsets both forward to applyEdgeToEdge with the same arguments
     * and have the same effect.
     */
    public static void applyInsets(Activity activity, Context context, View root) {
        applyEdgeToEdge(activity, context, root);
    }

    public static void applyWindowInsets(Activity activity, Context context, View root) {
        applyEdgeToEdge(activity, context, root);
    }

    /**
     * Creates the client with the first context given. Later calls get the cached client, and the
     * context they pass is ignored.
     */
    private d_2 client(Context context) {
        if (locationClient == null) {
            locationClient = new d_2(context);
        }
        return locationClient;
    }

    /** Reports every new fix to the listener until activeHandle is released. */
    public void startLocationUpdates(Context context, LocationUpdateListener listener) {
        // The listener is stored on the activity, so fetchLocation also reports to it, not only
        // this update stream.
        locationListener = listener;
        if (activeHandle != null) {
            activeHandle.release();
        }
        LocationCallback callback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult result) {
                // Only the newest fix of a result is reported; a result without one is skipped.
                Location last = result.getLastLocation();
                if (last != null) {
                    report(last);
                }
            }
        };
        // High accuracy with a 10000 ms interval, so a fix is requested about every 10 seconds.
        LocationRequest request = new LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 10000L).build();
        // Callbacks run on the main looper, so report and the listener run on the UI thread.
        client(context).requestLocationUpdates(request, callback, Looper.getMainLooper());
        // client(context) returns the same cached client here, so the handle removes updates from
        // the client they were requested on.
        activeHandle = new LocationHandle(client(context), callback);
    }

    /** Reports the last known fix, if any, to the listener of startLocationUpdates. */
    public void fetchLocation() {
        // Uses this activity as context, reusing the client if startLocationUpdates already made
        // it. A null last location, when none is cached, reports nothing.
        client(this).getLastLocation().addOnSuccessListener(location -> {
            if (location != null) {
                report(location);
            }
        });
    }

    /**
     * Pairs the activity with the location callback (as LocationUpdatesCallback does in the older
     * screens): a listening activity receives the fixes of fetchLocation.
     */
    public void Consent(Activity activity) {
        // A non-listener activity leaves the current listener unchanged.
        if (activity instanceof LocationUpdateListener) {
            locationListener = (LocationUpdateListener) activity;
        }
    }

    /**
     * Converts the platform Location into a LocationInfo of latitude, longitude, altitude and
     * speed, then signals onHandled once the update has been delivered.
     */
    private void report(Location location) {
        if (locationListener != null) {
            locationListener.onLocationUpdate(new LocationInfo(location.getLatitude(), location.getLongitude(),
                    location.getAltitude(), location.getSpeed()));
            locationListener.onHandled();
        }
    }

    /** Handle of running location updates. */
    public static final class LocationHandle {
        private final d_2 client;
        private final LocationCallback callback;

        LocationHandle(d_2 client, LocationCallback callback) {
            this.client = client;
            this.callback = callback;
        }

        /**
         * release does not clear activeHandle, so the activity's field still points at this handle
         * afterwards.
         */
        public void release() {
            client.removeLocationUpdates(callback);
        }
    }
}
