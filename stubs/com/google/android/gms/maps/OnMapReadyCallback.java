package com.google.android.gms.maps;

/** Stand-in for the Google Maps SDK interface of the same name (the maps stand-in, see GoogleMap). */
public interface OnMapReadyCallback {
    void onMapReady(GoogleMap map);
}
