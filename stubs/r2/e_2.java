package r2;

/** Stand-in for Google Play Billing's client library (not served), under the name the code calls: ProductDetailsParams.Builder (q = details, r = offer token). */
public final class e_2 {
    public Object q;
    public String r;
}
