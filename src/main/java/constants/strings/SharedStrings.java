/*
 * A compile-time constant, so Java callers inline the text when compiled.
 */
package constants.strings;

/** Subject of the shared dua and azkar texts. */
public final class SharedStrings {
    public static final String SHARE_SUBJECT = "Daily Azkar";
}
