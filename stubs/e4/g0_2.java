package e4;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;

/**
 * Stand-in for the Play services API client (GoogleApiClient with LocationServices.API), under the
 * name the code calls: connecting reports connected to its callbacks on the main thread, and the
 * location settings check asks android.location.LocationManager whether a provider is on; when
 * none is, the result carries a resolution that opens the system location settings.
 */
public class g0_2 {
    private final Context context;
    private final GoogleApiClient.ConnectionCallbacks callbacks;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean connected;

    public g0_2(Context context, GoogleApiClient.ConnectionCallbacks callbacks) {
        this.context = context;
        this.callbacks = callbacks;
    }

    /** connect() */
    public void e() {
        if (!connected) {
            connected = true;
            handler.post(() -> {
                if (connected) {
                    callbacks.onConnected(null);
                }
            });
        }
    }

    /** disconnect() */
    public void f() {
        connected = false;
    }

    public void checkLocationSettings(LocationSettingsRequest request, ResultCallback<LocationSettingsResult> callback) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // The request is not read: one enabled GPS or network provider passes, while Play services
        // weighs the accuracy the request asks for.
        boolean on = manager.isProviderEnabled(LocationManager.GPS_PROVIDER) || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        Status status = on ? Status.RESULT_SUCCESS : new Status(LocationSettingsStatusCodes.RESOLUTION_REQUIRED, null,
                PendingIntent.getActivity(context, 0, new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE));
        handler.post(() -> callback.onResult(new LocationSettingsResult(status, null)));
    }
}
