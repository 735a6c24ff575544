package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.Priority;

import listeners.LocationUpdateListener;
import helpers.PrefsHelper;
import qibla.ui.QiblaUiKt;

import java.util.ArrayList;

/**
 * Base activity that builds the location API client, checks location settings, requests location
 * updates and stores the Qibla bearing. It is its own connection callback, because
 * buildGoogleApiClient adds it to both listener lists.
 */
public abstract class LocationBaseActivity extends app.widget.l_2 implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, AppOpenAdScreen {
    public LocationUpdatesCallback locationCallback;
    public e4.g0_2 googleApiClient;

    public static Dialog dialog;

    public t4.d_2 locationClient;
    public LocationRequest locationRequest;

    @Override
    public final void onConnected(Bundle bundle) {

        // This is rebuilt on every call, so any earlier request object is replaced: balanced power,
        // updates every 1000 ms, none faster than 3000 ms, cached fixes up to 1000 ms old.
        this.locationRequest = new LocationRequest.Builder(Priority.PRIORITY_BALANCED_POWER_ACCURACY, 1000L).setMinUpdateIntervalMillis(3000L).setMaxUpdateAgeMillis(1000L).build();

        ArrayList arrayList = new ArrayList();
        arrayList.add(getLocationRequest());
        // In this class only buildGoogleApiClient sets googleApiClient, so it has to run before
        // this method.
        e4.g0_2 apiClient = this.googleApiClient;
        h6.f_2.k(apiClient);
        LocationSettingsRequest settingsRequest = new LocationSettingsRequest.Builder().addAllLocationRequests(arrayList).setAlwaysShow(true).build();
        // LocationSettingsCallback receives the settings outcome. The update registration below is made
        // without waiting for it.
        apiClient.checkLocationSettings(settingsRequest, new LocationSettingsCallback(this));

        // Updates are requested only after initLocationClient has set both locationCallback and
        // locationClient. Otherwise only the settings check runs.
        if (this.locationCallback != null) {

            t4.d_2 client = this.locationClient;
            if (client != null) {
                LocationRequest locationRequest1 = getLocationRequest();
                LocationUpdatesCallback locationCallback = this.locationCallback;
                h6.f_2.k(locationCallback);
                // Callbacks are bound to the calling thread's looper.
                Looper looper = Looper.myLooper();
                client.requestLocationUpdates(locationRequest1, locationCallback, looper);
            }
        }
    }

    /** Stops the updates that onConnected requested. */
    public final void removeLocationUpdates() {
        if (this.locationClient != null && this.locationCallback != null) {
            this.locationClient.removeLocationUpdates(this.locationCallback);
        }
    }

    @Override
    public final void onConnectionSuspended(int i) {
    }

    /**
     * The client is built only on the first call. Every call, including later ones, then calls e()
     * (connect) on it.
     */
    public final void buildGoogleApiClient() {
        if (googleApiClient == null) {
            // The activity is the connection callback.
            googleApiClient = new e4.g0_2(this, this);
        }

        e4.g0_2 googleApiClient = this.googleApiClient;
        if (googleApiClient != null) {
            googleApiClient.e();
        }

    }

    /**
     * Does nothing until initLocationClient has set locationClient. Results reach mCallBack
     * through LocationTaskListener.
     */
    public final void fetchLastLocation(LocationUpdateListener mCallBack) {
        h6.f_2.m(mCallBack, "mCallBack");
        t4.d_2 apiClient = this.locationClient;
        if (apiClient != null) {
            LocationTaskListener locationTaskListener = new LocationTaskListener(this, mCallBack);
            apiClient.getLastLocation().addOnCompleteListener(locationTaskListener);
        }
    }

    /**
     * Never returns null: before onConnected sets the request, this call ends in an exception.
     */
    public final LocationRequest getLocationRequest() {
        LocationRequest locationRequest = this.locationRequest;
        if (locationRequest != null) {
            return locationRequest;
        }
        h6.f_2.O("mLocationRequest");
        throw null;
    }

    /**
     * Must run before onConnected for location updates to be requested there. Calling it again replaces
     * both the client and the callback.
     */
    public final void initLocationClient(Activity activity, LocationUpdateListener mCallBack) {
        h6.f_2.m(activity, "<this>");
        h6.f_2.m(mCallBack, "mCallBack");

        this.locationClient = new t4.d_2(activity);

        this.locationCallback = new LocationUpdatesCallback(this, mCallBack);
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        h6.f_2.m(result, "p0");
    }

    public final void saveQiblaLatLong(double latitude, double longitude) {
        // Any Throwable, whether from the bearing calculation or the preference write, is caught
        // and handed to h6.f_2.q.
        try {
            ra.d_2.a.b("updateQiblaLatLongs-->>" + latitude + "---" + longitude);
            // A bearing is saved only when at least one coordinate is nonzero, so (0, 0) leaves
            // the stored qiblaDegree unchanged.
            if (latitude != 0.0d || longitude != 0.0d) {
                PrefsHelper store = h6.f_2.z(this);
                float calculateQiblaBearing = QiblaUiKt.calculateQiblaBearing(latitude, longitude);
                // apply() queues the disk write, so it can finish after this method returns.
                store.preferences.edit().putFloat("qiblaDegree", calculateQiblaBearing).apply();
            }
        } catch (Throwable e) {
            h6.f_2.q(e);
        }
    }
}
