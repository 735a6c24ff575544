/*
 * Holds three objects fixed at construction, nulls included, and toString prints them in order,
 * e.g. (1, 2, 3).
 */
package w8;

/** kotlin.Triple under the short name the code calls: p, q, r = first, second, third. */
public final class h_2 {
    public final Object p;
    public final Object q;
    public final Object r;

    public h_2(Object first, Object second, Object third) {
        this.p = first;
        this.q = second;
        this.r = third;
    }

    @Override
    public String toString() {
        return "(" + p + ", " + q + ", " + r + ")";
    }
}
