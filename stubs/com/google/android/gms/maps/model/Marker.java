package com.google.android.gms.maps.model;

import java.util.List;

/** Stand-in for the Google Maps SDK class of the same name (the maps stand-in, see GoogleMap). */
public final class Marker {
    private final List<Object> shapes;
    private final MarkerOptions options;

    public Marker(List<Object> shapes, MarkerOptions options) {
        this.shapes = shapes;
        this.options = options;
    }

    public LatLng getPosition() {
        return options.position;
    }

    public void remove() {
        shapes.remove(this);
    }
}
