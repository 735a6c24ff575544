package a;

/** Stand-in for Google Play Billing's client library (not served), under the name the code calls: its check on a legacy SKU entry (this app passes none). */
public final class h_2 {
    public static void v(Object skuDetails) {
    }
}
