package com.google.android.gms.maps.model;

import java.util.List;

/** Stand-in for the Google Maps SDK class of the same name (the maps stand-in, see GoogleMap). */
public final class Polyline {
    private final List<Object> shapes;
    private final PolylineOptions options;

    public Polyline(List<Object> shapes, PolylineOptions options) {
        this.shapes = shapes;
        this.options = options;
    }

    public List<LatLng> getPoints() {
        return options.points;
    }

    public int getColor() {
        return options.color;
    }

    public void remove() {
        shapes.remove(this);
    }
}
