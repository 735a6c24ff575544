/*
 * Adhan Coordinates under the app's own type, taking latitude and longitude in degrees.
 */
package prayer;

import com.batoulapps.adhan.Coordinates;

/** A place for the prayer-time calculation. */
public final class GeoPoint extends Coordinates {
    public GeoPoint(double latitude, double longitude) {
        super(latitude, longitude);
    }
}
