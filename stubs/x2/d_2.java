package x2;

/** Stand-in for Google Play Billing's client library (not served), under the name the code calls: ProductDetailsParams (a = details, b = offer token). */
public final class d_2 {
    public final k_2 a;
    public final String b;

    public d_2(r2.e_2 builder) {
        this.a = (k_2) builder.q;
        this.b = builder.r;
    }
}
