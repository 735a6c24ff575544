/*
 * One shared instance in a; the private constructor stops others, and toString prints kotlin.Unit.
 */
package w8;

/** kotlin.Unit under the short name the code calls: a = INSTANCE. */
public final class j_2 {
    public static final j_2 a = new j_2();

    private j_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
