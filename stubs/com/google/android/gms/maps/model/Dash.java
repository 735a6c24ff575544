package com.google.android.gms.maps.model;

/** Stand-in for the Google Maps SDK class of the same name (the maps stand-in, see GoogleMap). */
public final class Dash extends PatternItem {
    public Dash(float length) {
        super(length);
    }
}
