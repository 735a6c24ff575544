/*
 * Fixes arrive one at a time as LocationInfo, while onHandled carries no data.
 */
package listeners;

import location.LocationInfo;

/**
 * Receives the fixes of a screen's location client: each fix, then onHandled once the lookup has
 * ended (alone when it found none).
 */
public interface LocationUpdateListener {

    void onHandled();

    void onLocationUpdate(LocationInfo location);

}
