package utils;

import android.content.Context;
import android.location.LocationManager;

import androidx.core.location.LocationManagerCompat;

/** App utilities; this part is whether the device's location service is on. */
public final class AppUtils {
    private AppUtils() {
    }

    public static boolean isLocationEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager != null && LocationManagerCompat.isLocationEnabled(locationManager);
    }

    /** Whether an in-app ad may be shown: never to a premium user. */
    public static boolean canShowAd(Context context) {
        return !h6.f_2.i(context);
    }
}
