/*
 * Starts an interstitial ad load for an ad unit, passing first a gate check and then the unit's
 * priority. The bit-mask overload fills in defaults and delegates with a null string. Only ADMOB
 * priority resolves the unit's ad unit string and passes the callbacks and flag to an
 * InterstitialLoadCallback for the load. Skipped calls run function02, while other priorities only
 * log.
 */
package extra.blue.line.adsmanager;

import android.content.Context;

import androidx.annotation.Keep;

import app.ads.InterstitialLoadCallback;

import h6.f_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ra.b_2;
import ra.d_2;

import t7.c_2;

public final class InterAdsManagerKt {
    /**
     * Bits 2, 4, 8 and 16 of i replace z with false and the three callbacks with null; for
     * example, i = 6 passes z as false and function1 as null, while str is always null.
     */
    public static void loadInterstitialAd(Context context, ADUnitType aDUnitType, boolean z, Function1 function1, Function0 function0, Function0 function02, int i) {
        loadInterstitialAd(context, aDUnitType, (i & 2) != 0 ? false : z, (i & 4) != 0 ? null : function1, (i & 8) != 0 ? null : function0, (i & 16) != 0 ? null : function02, null);
    }

    @Keep
    public static final void loadInterstitialAd(Context context, ADUnitType ADUnit, boolean z, Function1 function1, Function0 function0, Function0 function02, String str) {
        Number adUnitIDAM;
        b_2 appLogger = d_2.a;
        appLogger.h("intad--splash");
        appLogger.b("InterstitialAdCall--2");
        d_2.a.h("intad--splash");
        appLogger.b(f_2.i(context) + "--> " + str + "-->" + (str != null ? Boolean.valueOf(f_2.F(str)) : null));
        // A null str never blocks here, so f_2.i alone decides; on a skip, function02 runs if
        // given and nothing loads.
        if (f_2.i(context) || (str != null && !f_2.F(str))) {
            appLogger.h("intad--splash");
            appLogger.b("InterstitialAdCall--3");
            if (function02 != null) {
                function02.invoke();
                return;
            }
            return;
        }
        appLogger.b("load inter priority " + ADUnit.getPriority());
        AdsPriority priority = ADUnit.getPriority();
        if (priority == AdsPriority.ADMOB) {
            appLogger.b("flw66->13>");
            adUnitIDAM = ADUnit.getAdUnitIDAM();
            String string = adUnitIDAM != null ? context.getString(adUnitIDAM.intValue()) : null;
            if (string != null) {
                appLogger.b("flw66->14>");
                try {
                    c_2 requestBuilder = new c_2(18);
                    v3.a_2.a(context, string, new n3.f_2(requestBuilder), new InterstitialLoadCallback(context, ADUnit, function02, function0, function1, z));
                } catch (Throwable th) {
                    f_2.q(th);
                }
            }
        } else {
            appLogger.h("intad--splash");
            appLogger.b("InterstitialAdCall--4");
        }
    }
}
