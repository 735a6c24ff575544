/*
 * Concatenates two strings; a null argument is appended as the text null.
 */
package joining;

/** String concatenation. */
public final class Joiner {
    public static String join(String first, String second) {
        return first + second;
    }
}
