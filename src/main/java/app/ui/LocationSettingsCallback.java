/*
 * Handles the result of a location settings check for a LocationBaseActivity. Only
 * RESOLUTION_REQUIRED leads to action: the status starts its resolution dialog with owner as the
 * activity that later receives the answer.
 */
package app.ui;

import android.content.IntentSender;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;

/**
 * Receives the location settings check: when location is off it asks the user to turn it on, and
 * the answer comes back to the activity's onActivityResult with request code 322.
 */
public final class LocationSettingsCallback implements ResultCallback<LocationSettingsResult> {
    public final LocationBaseActivity owner;

    public LocationSettingsCallback(LocationBaseActivity locationBaseActivity) {
        this.owner = locationBaseActivity;
    }

    @Override
    public final void onResult(LocationSettingsResult result) {
        Status status = result.getStatus();
        // Success and every other status, including settings that cannot be changed, fall through
        // and do nothing.
        if (status.getStatusCode() == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
            // If the resolution intent cannot be sent, the exception is swallowed and no dialog
            // appears.
            try {
                status.startResolutionForResult(owner, 322);
            } catch (IntentSender.SendIntentException ignored) {
            }
        }
    }
}
