package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

/** Stand-in for the Google Maps SDK class of the same name (the maps stand-in, see GoogleMap). */
public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        // Needs no map initialization, unlike the SDK.
        return new BitmapDescriptor(bitmap);
    }
}
