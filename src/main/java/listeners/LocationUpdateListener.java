package listeners;

import location.LocationInfo;

/** Receives the fixes of BaseActivity.startLocationUpdates / fetchLocation. */
public interface LocationUpdateListener {
    void onLocationUpdate(LocationInfo location);

    void onHandled();
}
