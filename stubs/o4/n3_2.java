package o4;

import android.util.Log;

/** AdMob stand-in (play-services-ads is not served; no network): its internal error log under its short name. */
public final class n3_2 {
    public static void g(Throwable error) {
        Log.w("Ads", error);
    }

    public static void f(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
