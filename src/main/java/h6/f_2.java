/*
 * Every method forwards one call and keeps no state, so its behaviour on bad input is the
 * target's. m, l and k throw when their null check fails, and N rethrows the exception held in a
 * failed Kotlin Result. Callers reach preferences, billing, remote config, toasts and the backup
 * interstitial only through these static methods.
 */
package h6;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import billing.PlayBilling;
import extra.blue.line.adsmanager.InterAdPair;
import helpers.PrefsHelper;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import taltadex.qiblafinder.truenorthcompass.CompassApp;

/**
 * Kotlin's Intrinsics and Result helpers under their short names, merged with the app helpers:
 * z = the preferences store, i = the premium check, F = a remote-config flag, P = a toast,
 * D = the in-app interstitial after Home opens a screen.
 */
public class f_2 {
    public static void m(Object value, String name) {
        // Throws when value is null, naming the parameter in the message.
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void l(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void k(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static boolean c(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void O(String propertyName) {
        // Always throws, so code after a call to O is never reached.
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void N(Object result) {
        // Does nothing for a successful result; for a value made by q, it rethrows the wrapped
        // exception.
        ResultKt.throwOnFailure(result);
    }

    public static Object q(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static PrefsHelper z(Context context) {
        return PrefsHelper.getInstance(context);
    }

    /** Premium: the user holds a purchase (Play Billing). */
    public static boolean i(Context context) {
        return PlayBilling.isPurchased();
    }

    public static boolean F(String key) {
        return FirebaseRemoteConfig.getInstance().getBoolean(key);
    }

    public static void P(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** Shows the held in-app interstitial, once the minimum gap since the last one has passed. */
    public static void D(Activity activity) {
        // When the application is not a CompassApp, or it holds no backup ad, nothing is shown and
        // no error is raised.
        if (activity.getApplication() instanceof CompassApp) {
            InterAdPair ad = ((CompassApp) activity.getApplication()).getBackupInterstitialAd();
            if (ad != null) {
                ad.showAd(activity, true);
            }
        }
    }
}
