/*
 * Bridges location update results to a LocationUpdateListener for a LocationBaseActivity. From
 * each result only the last location is used. It is saved through saveQiblaLatLong, then sent as a
 * LocationInfo, and onHandled follows the update.
 */
package app.ui;

import android.location.Location;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

import listeners.LocationUpdateListener;
import location.LocationInfo;

/**
 * The location updates callback: like LocationTaskListener, each fix is saved on the location
 * activity, then handed to the callback.
 */
public final class LocationUpdatesCallback extends LocationCallback {
    public final LocationUpdateListener callback;
    public final LocationBaseActivity owner;

    public LocationUpdatesCallback(LocationBaseActivity locationBaseActivity, LocationUpdateListener callback) {
        this.owner = locationBaseActivity;
        this.callback = callback;
    }

    @Override
    public final void onLocationResult(LocationResult result) {
        Location location = result.getLastLocation();
        // A result with no last location is dropped: nothing is saved and neither callback runs.
        if (location != null) {
            // Saving first means the owner already holds the new coordinates when the listener is
            // called.
            owner.saveQiblaLatLong(location.getLatitude(), location.getLongitude());
            callback.onLocationUpdate(new LocationInfo(location.getLatitude(), location.getLongitude(), location.getAltitude(), location.getSpeed()));
            callback.onHandled();
        }
    }
}
