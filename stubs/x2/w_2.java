package x2;

/** Stand-in for Google Play Billing's client library (not served), under the name the code calls: the library's fixed BillingResults. */
public final class w_2 {
    public static final g_2 i = new g_2(0, "");
    public static final g_2 q = new g_2(-1, "Service connection is disconnected.");
    public static final g_2 j = new g_2(-1, "Service connection is disconnected.");
    public static final g_2 k = new g_2(-3, "Timeout communicating with service.");
    public static final g_2 l = new g_2(-2, "Client does not support subscriptions.");
    public static final g_2 f = new g_2(-2, "Client does not support extra params.");
    public static final g_2 m = new g_2(-2, "Client does not support multi-item purchases.");
    public static final g_2 n = new g_2(-2, "Client does not support offer id token.");
    public static final g_2 o = new g_2(-2, "Client does not support ProductDetails.");

    public static g_2 a(String debugMessage, int responseCode) {
        return new g_2(responseCode, debugMessage);
    }
}
