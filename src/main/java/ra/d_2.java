/*
 * Holds one shared b_2 in a; the private constructor prevents instances.
 */
package ra;

/** timber.log.Timber under the short name the code calls: a = Forest. */
public final class d_2 {
    public static final b_2 a = new b_2();

    private d_2() {
    }
}
