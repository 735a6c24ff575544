package c;

/** Stand-in for Google Play Billing's client library (not served), under the name the code calls: SubscriptionUpdateParams (r = old purchase token, p = proration, q = replacement, s = external id). */
public final class j_2 {
    public String r;
    public int p;
    public int q;
    public String s;
}
