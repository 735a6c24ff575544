/*
 * The label's surrounding spaces set it apart from the values around it.
 */
package logging.format;

/** Log text of the bead string. */
public final class LogFormat {
    public static final String POSITION_LOG_PART = " distance: ";
}
