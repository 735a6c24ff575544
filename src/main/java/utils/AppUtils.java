/*
 * Static helpers: a location check that counts a missing LocationManager as off, an ad gate that
 * negates h6.f_2.i, and one lazily built Room database shared by every caller.
 */
package utils;

import android.content.Context;
import android.location.LocationManager;

import androidx.core.location.LocationManagerCompat;
import androidx.room.Room;

import taltadex.qiblafinder.truenorthcompass.DATABASE.LansalorDatabase;

/** App utilities: whether the device's location service is on; the lansalor database. */
public final class AppUtils {
    private AppUtils() {
    }

    public static boolean isLocationEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // The null test comes first because getSystemService may return null, and the compat check
        // would then throw.
        return locationManager != null && LocationManagerCompat.isLocationEnabled(locationManager);
    }

    /** Whether an in-app ad may be shown: never to a premium user. */
    public static boolean canShowAd(Context context) {
        return !h6.f_2.i(context);
    }

    private static LansalorDatabase database;

    /**
     * Synchronized so two threads can't each build a database; the application context keeps the
     * singleton from holding on to an Activity.
     */
    public static synchronized LansalorDatabase getDatabase(Context context) {
        if (database == null) {
            database = Room.databaseBuilder(context.getApplicationContext(), LansalorDatabase.class, "lansalor_database").build();
        }
        return database;
    }
}
