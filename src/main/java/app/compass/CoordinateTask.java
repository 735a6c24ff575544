/*
 * Asks Geocoder for at most one address and appends to a builder the caller may already have
 * filled. The callback therefore gets the caller's prefix followed by the address line. Running
 * the same task twice appends twice.
 */
package app.compass;

import android.app.Activity;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import java.io.IOException;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Reverse geocoding of a place, to be run off the main thread: the first address line is appended
 * to builder and handed to callback on the activity's main thread. Nothing is handed on when the
 * place has no address or the lookup fails.
 */
public final class CoordinateTask implements Runnable {
    public final Activity activity;
    public final double latitude;
    public final double longitude;
    public final StringBuilder builder;
    public final Context context;
    public final Function1 callback;

    public CoordinateTask(Activity activity, double latitude, double longitude, StringBuilder builder, Context context, Function1 callback, int kind) {
        this.activity = activity;
        this.latitude = latitude;
        this.longitude = longitude;
        this.builder = builder;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void run() {
        // IOException covers a failed lookup. Geocoder throws IllegalArgumentException for a
        // latitude outside -90..90 or a longitude outside -180..180. Both end the task silently.
        try {
            List<Address> addresses = new Geocoder(context).getFromLocation(latitude, longitude, 1);
            if (addresses != null && !addresses.isEmpty() && addresses.get(0).getAddressLine(0) != null) {
                builder.append(addresses.get(0).getAddressLine(0));
                // Posted to the main thread, and builder.toString() is evaluated only when that
                // post runs.
                activity.runOnUiThread(() -> callback.invoke(builder.toString()));
            }
        } catch (IOException | IllegalArgumentException ignored) {
        }
    }
}
