package x2;

/** Stand-in for Google Play Billing's client library (not served), under the name the code calls: BillingResult (a = response code, b = debug message). */
public final class g_2 {
    public final int a;
    public final String b;

    public g_2(int responseCode, String debugMessage) {
        this.a = responseCode;
        this.b = debugMessage;
    }
}
