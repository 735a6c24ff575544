package com.google.android.gms.maps;

/**
 * Stand-in for the Google Maps SDK class of the same name (the maps stand-in, see GoogleMap). The
 * stand-in draws no map controls, so these settings change nothing.
 */
public final class UiSettings {
    public void setCompassEnabled(boolean enabled) {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
    }

    public void setMapToolbarEnabled(boolean enabled) {
    }
}
