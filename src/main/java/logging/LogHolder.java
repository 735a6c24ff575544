/*
 * Static handle to AppLogger's shared instance; this class cannot be instantiated.
 */
package logging;

/** Holder of the Timber logger under the short name the code calls. */
public final class LogHolder {
    public static final AppLogger logger = AppLogger.instance;

    private LogHolder() {
    }
}
