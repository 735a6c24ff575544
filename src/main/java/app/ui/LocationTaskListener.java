package app.ui;

import android.location.Location;

import listeners.LocationUpdateListener;

import location.LocationInfo;

import helpers.AppHelpers;

import logging.AppLogger;
import logging.AppLogger2;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Completion handler for a location task. Results go to the LocationUpdateListener callback.
 */
public final class LocationTaskListener implements OnCompleteListener {
    public final LocationUpdateListener callback;
    public final LocationBaseActivity owner;

    public LocationTaskListener(LocationBaseActivity owner, LocationUpdateListener callback) {
        this.callback = callback;
        this.owner = owner;
    }

    @Override
    public final void onComplete(Task task) {
        LocationUpdateListener listener = this.callback;
        LocationBaseActivity locationBaseActivity = this.owner;

        AppHelpers.checkNotNullParameter(listener, "$mCallBack");
        AppHelpers.checkNotNullParameter(locationBaseActivity, "this$0");
        AppHelpers.checkNotNullParameter(task, "task");
        // A failed task and a null result are handled alike: only onHandled is called and nothing
        // is saved.
        if (!task.isSuccessful() || task.getResult() == null) {
            listener.onHandled();
            AppLogger appLogger = AppLogger2.logger;
            appLogger.log("No Last known location found. Try current location..!");

            return;
        }

        Location location = (Location) task.getResult();
        AppLogger appLogger2 = AppLogger2.logger;
        appLogger2.log("speed2-->>" + location.getSpeed());
        LocationInfo locationInfo = new LocationInfo(location.getLatitude(), location.getLongitude(), location.getAltitude(), location.getSpeed());
        // Coordinates are saved on the owner before the callback receives them. onHandled runs on
        // both paths, once per completion.
        locationBaseActivity.saveQiblaLatLong(location.getLatitude(), location.getLongitude());
        listener.onLocationUpdate(locationInfo);
        listener.onHandled();
    }
}
