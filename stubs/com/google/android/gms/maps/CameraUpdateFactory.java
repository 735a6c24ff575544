package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Stand-in for the Google Maps SDK class of the same name (the maps stand-in, see GoogleMap). A
 * bounds update centres on the bounds and picks the largest whole zoom whose world width of 256 *
 * 2^zoom units spans the bounds.
 */
public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLng(LatLng target) {
        return new CameraUpdate(c -> new CameraPosition(target, c.zoom, c.tilt, c.bearing));
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate(c -> position);
    }

    /**
     * Padding is ignored here and no map size is used, whereas the SDK fits the bounds into the
     * map's pixel size less the padding.
     */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        double span = Math.max(bounds.northeast.longitude - bounds.southwest.longitude,
                (bounds.northeast.latitude - bounds.southwest.latitude) * 2);
        float zoom = span <= 0 ? 21f : (float) Math.max(0, Math.min(21, Math.floor(Math.log(360 / span) / Math.log(2))));
        return new CameraUpdate(c -> new CameraPosition(bounds.getCenter(), zoom, c.tilt, c.bearing));
    }
}
