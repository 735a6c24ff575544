/*
 * Plain Java concatenation: a null on either side becomes "null", so concat("a", null) gives
 * "anull".
 */
package text;

/** kotlin.jvm.internal.Intrinsics.stringPlus under the short name the code calls. */
public final class Strings {
    private Strings() {
    }

    public static String concat(String first, Object second) {
        return first + second;
    }
}
