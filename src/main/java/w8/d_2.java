/*
 * Holds two objects fixed at construction, nulls included; toString prints them in order, e.g. (1,
 * x).
 */
package w8;

/** kotlin.Pair under the short name the code calls: p = first, q = second. */
public final class d_2 {
    public final Object p;
    public final Object q;

    public d_2(Object first, Object second) {
        this.p = first;
        this.q = second;
    }

    @Override
    public String toString() {
        return "(" + p + ", " + q + ")";
    }
}
