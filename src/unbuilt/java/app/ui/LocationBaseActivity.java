package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.WorkSource;

import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.location.LocationRequest;

import app.ads.AdListener;
import helpers.PrefsHelper;
import app.toolbar.ToolbarBackHandler;
import qibla.ui.QiblaUiKt;

import e4.a1_2;
import e4.g1_2;
import e4.n1_2;
import e4.x0;
import e4.y0_2;
import e4.z0_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Base activity that builds the location API client, checks location settings, requests location
 * updates and stores the Qibla bearing. It is its own connection callback, because
 * buildGoogleApiClient adds it to both listener lists.
 */
public abstract class LocationBaseActivity extends app.widget.l_2 implements d4.i_2, d4.j_2, ToolbarBackHandler {
    public ConsentCallbacks locationCallback;
    public e4.g0_2 googleApiClient;

    public static Dialog dialog;

    public t4.d_2 locationClient;
    public LocationRequest locationRequest;

    @Override
    public final void A0(Bundle bundle) {

        // This is rebuilt on every call, so any earlier request object is replaced.
        this.locationRequest = new LocationRequest(102, 3600000L, 600000L, 0L, Long.MAX_VALUE, Long.MAX_VALUE, Integer.MAX_VALUE, 0.0f, true, 3600000L, 0, 0, null, false, new WorkSource(), null);
        getLocationRequest().p = 102;
        LocationRequest locationRequest2 = getLocationRequest();
        // r follows q only while it still holds q / 6. The constructor gives 3600000 / 6 = 600000,
        // so r becomes 1000 / 6 = 166. An r set to anything else would be kept.
        if (locationRequest2.r == locationRequest2.q / 6) {
            locationRequest2.r = 166L;
        }
        // x is moved to 1000 only while it still equals the old q.
        if (locationRequest2.x == locationRequest2.q) {
            locationRequest2.x = 1000L;
        }
        // q must change after both checks above, because they compare against its old value.
        locationRequest2.q = 1000L;

        // This replaces the 166 set above, so r ends at 3000.
        getLocationRequest().r = 3000;

        ArrayList arrayList = new ArrayList();
        arrayList.add(getLocationRequest());
        i2.c_2 settingsApi = v4.b_2.b;
        // In this class only buildGoogleApiClient sets googleApiClient, so it has to run before
        // this method.
        e4.g0_2 apiClient = this.googleApiClient;
        h6.f_2.k(apiClient);
        v4.c_2 settingsRequest = new v4.c_2(arrayList, true, false);
        settingsApi.getClass();

        BasePendingResult basePendingResult = apiClient.h(new t4.f_2(apiClient, settingsRequest));
        h6.f_2.l(basePendingResult, "checkLocationSettings(...)");
        // FormOwnerHolder receives the settings outcome. The update registration below is posted
        // without waiting for it.
        basePendingResult.z(new FormOwnerHolder(this));

        // Updates are requested only after initLocationClient has set both locationCallback and
        // locationClient. Otherwise only the settings check runs.
        if (this.locationCallback != null) {

            t4.d_2 client = this.locationClient;
            if (client != null) {
                LocationRequest locationRequest1 = getLocationRequest();
                ConsentCallbacks locationCallback = this.locationCallback;
                h6.f_2.k(locationCallback);
                // Callbacks are bound to the calling thread's looper. Looper.myLooper() is null on
                // a thread without one, and that fails the check below.
                Looper looper = Looper.myLooper();
                j3.e_2.i(looper, "invalid null looper");
                String simpleName = ConsentCallbacks.class.getSimpleName();
                e4.m_2 listenerHolder = new e4.m_2(looper, locationCallback, simpleName);

                t4.c_2 updateListener = new t4.c_2(client, listenerHolder);
                r2.c_2 registerCall = new r2.c_2(updateListener, locationRequest1);

                e4.p_2 registration = new e4.p_2();
                z0_2 defaults = z0_2.p;
                registration.a = registerCall;
                registration.b = updateListener;
                registration.c = listenerHolder;
                registration.d = 2436;

                e4.k_2 listenerKey = listenerHolder.c;
                j3.e_2.i(listenerKey, "Key must not be null");

                e4.m_2 holder = registration.c;
                int methodKey = registration.d;

                a1_2 registerMethod = new a1_2();
                registerMethod.e = registration;
                registerMethod.c = holder;
                registerMethod.d = null;
                registerMethod.b = true;
                registerMethod.a = methodKey;

                r2.c_2 unregisterCall = new r2.c_2();
                unregisterCall.q = registration;
                unregisterCall.p = listenerKey;
                j3.e_2.i(holder.c, "Listener has already been released.");
                j3.e_2.i((e4.k_2) unregisterCall.p, "Listener has already been released.");

                e4.g_2 apiManager = client.h;
                apiManager.getClass();
                d5.j_2 taskSource = new d5.j_2();

                apiManager.f(taskSource, registerMethod.a, client);

                y0_2 registerHolder = new y0_2(registerMethod, unregisterCall, defaults);
                g1_2 task = new g1_2(registerHolder, taskSource);
                Handler handler = apiManager.n;
                // Handler.sendMessage only queues the registration, so it runs later on the
                // handler's looper, not inside this call.
                handler.sendMessage(handler.obtainMessage(8, new x0(task, apiManager.i.get(), client)));
            }
        }
    }


    @Override
    public final void j(int i) {
    }

    /**
     * The client is built only on the first call. Every call, including later ones, then calls e()
     * on it.
     */
    public final void buildGoogleApiClient() {
        if (googleApiClient == null) {

            Set set = new HashSet();
            Set set2 = new HashSet();
            q.b_2 optionalApis = new q.b_2();
            q.b_2 apis = new q.b_2();
            c4.f_2 apiAvailability = c4.f_2.d_3;
            h4.b_2 signInBuilder = b5.b_2.a;

            ArrayList arrayList = new ArrayList();
            ArrayList arrayList2 = new ArrayList();
            Looper mainLooper = getMainLooper();
            String packageName = getPackageName();
            String localClassName = getClass().getName();
            d4.e_2 locationApi = v4.b_2.a;
            j3.e_2.i(locationApi, "Api must not be null");
            apis.put(locationApi, null);
            j3.e_2.i(locationApi.a, "Base client builder must not be null");

            List emptyList = Collections.emptyList();
            set2.addAll(emptyList);
            set.addAll(emptyList);
            // The activity goes into both callback lists, since it implements d4.i_2 and d4.j_2.
            arrayList.add(this);
            arrayList2.add(this);

            // This cannot fail here, because locationApi was put into apis above.
            j3.e_2.a("must call addApi() to add at least one API", !apis.isEmpty());

            b5.a_2 signInOptions = b5.a_2.b;
            d4.e_2 signInApi = b5.b_2.b;
            // apis holds only locationApi, so the default signInOptions stay unless signInApi is
            // that same API.
            if (apis.containsKey(signInApi)) {
                signInOptions = (b5.a_2) apis.getOrDefault(signInApi, null);
            }

            f4.h_2 clientSettings = new f4.h_2(null, set, optionalApis, packageName, localClassName, signInOptions);

            Map map = clientSettings.d;

            q.b_2 arrayMap = new q.b_2();
            q.b_2 arrayMap2 = new q.b_2();

            ArrayList arrayList3 = new ArrayList();

            for (d4.e_2 api : (Iterable<d4.e_2>) apis.keySet()) {
                Object apiOptions = apis.getOrDefault(api, null);
                // An API counts as optional only when clientSettings.d has a non-null entry for
                // it.
                boolean isOptional = map.get(api) != null;
                arrayMap.put(api, isOptional);
                n1_2 callbacks = new n1_2(api, isOptional);
                arrayList3.add(callbacks);
                z6.m1_2 clientBuilder = api.a;
                j3.e_2.h(clientBuilder);
                f4.k_2 client = clientBuilder.f(this, mainLooper, clientSettings, apiOptions, callbacks, callbacks);
                arrayMap2.put(api.b, client);
            }
            int signInMode = e4.g0_2.i(arrayMap2.values(), true);
            e4.g0_2 apiClient = new e4.g0_2(this, new ReentrantLock(), mainLooper, clientSettings, apiAvailability, signInBuilder, arrayMap, arrayList, arrayList2, arrayMap2, -1, signInMode, arrayList3);
            Set allClients = d4.k_2.a;
            // allClients is a shared static set, so it is changed only while holding its own lock.
            synchronized (allClients) {
                allClients.add(apiClient);
            }
            googleApiClient = apiClient;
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
    public final void fetchLastLocation(AdListener mCallBack) {
        h6.f_2.m(mCallBack, "mCallBack");
        d4.h_2 apiClient = this.locationClient;
        if (apiClient != null) {
            e4.r_2 builder = new e4.r_2();
            builder.e = t4.a_2.q;
            builder.d = 2414;
            d5.p_2 task = apiClient.b(0, new e4.r_2(builder, (c4.d_2[]) builder.b, builder.c, builder.d));
            if (task != null) {
                LocationTaskListener locationTaskListener = new LocationTaskListener(this, mCallBack);
                k4.a_2 executor = d5.k_2.a;
                task.b.c(new d5.n_2(executor, locationTaskListener));
                task.o();
            }
        }
    }

    /**
     * Never returns null: before A0 sets the request, this call ends in an exception.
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
     * Must run before A0 for location updates to be requested there. Calling it again replaces
     * both the client and the callback.
     */
    public final void initLocationClient(Activity activity, AdListener adListener) {
        h6.f_2.m(activity, "<this>");
        h6.f_2.m(adListener, "mCallBack");

        d4.e_2 locationApi = v4.b_2.a;
        this.locationClient = new t4.d_2(activity, activity, t4.d_2.i, d4.b_2.a, d4.g_2.c);

        this.locationCallback = new ConsentCallbacks(this, adListener);
    }

    @Override
    public final void m(c4.b_2 result) {
        h6.f_2.m(result, "p0");
    }

    public final void saveQiblaLatLong(double latitude, double longitude) {
        // Any Throwable, whether from the bearing calculation or the preference write, is caught
        // and handed to h6.f_2.q.
        try {
            ra.d_2.a.b("updateQiblaLatLongs-->>" + latitude + "---" + longitude);
            // A bearing is saved only when at least one coordinate is above zero, so (0, 0) leaves
            // the stored qiblaDegree unchanged.
            if (latitude > 0.0d || longitude > 0.0d) {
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
