/*
 * One constant with a space on each side, for joining into log lines.
 */
package strings.text;

/** Log text of the bead string. */
public final class TextConstants {
    public static final String ANIMATE_LOG_PART = " animated: ";
}
