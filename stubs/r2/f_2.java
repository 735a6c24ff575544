package r2;

import x2.g_2;

/** Stand-in for Google Play Billing's client library (not served), under the name the code calls: the library's log-record builder for a billing outcome. */
public final class f_2 {
    public static Object k(int reason, int type, g_2 result) {
        return "billing event " + type + " reason " + reason + ": " + result.a + " " + result.b;
    }
}
