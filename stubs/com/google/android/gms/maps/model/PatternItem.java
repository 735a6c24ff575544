package com.google.android.gms.maps.model;

/** Stand-in for the Google Maps SDK class of the same name (the maps stand-in, see GoogleMap). */
public class PatternItem {
    public final float length;

    PatternItem(float length) {
        this.length = length;
    }
}
