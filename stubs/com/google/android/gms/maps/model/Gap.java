package com.google.android.gms.maps.model;

/** Stand-in for the Google Maps SDK class of the same name (the maps stand-in, see GoogleMap). */
public final class Gap extends PatternItem {
    public Gap(float length) {
        super(length);
    }
}
