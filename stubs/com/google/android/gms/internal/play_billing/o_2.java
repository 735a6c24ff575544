package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.util.Log;

/** Stand-in for Google Play Billing's client library (not served), under the name the code calls: its internal BillingHelper (logging, and reading a service answer). */
public final class o_2 {
    public static void e(String tag, String message) {
        Log.w(tag, message);
    }

    public static void f(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }

    /** The answer's response code; an answer without one counts as an error (6). */
    public static int a(String tag, Bundle answer) {
        return answer == null ? 6 : answer.getInt("RESPONSE_CODE", 6);
    }

    public static String c(String tag, Bundle answer) {
        return answer == null ? "" : answer.getString("DEBUG_MESSAGE", "");
    }
}
