/*
 * One more static handle to the same shared AppLogger.
 */
package logging;

/** Holder of the Timber logger under the short name the code calls. */
public final class LoggerHolder {
    public static final AppLogger instance = AppLogger.instance;

    private LoggerHolder() {
    }
}
