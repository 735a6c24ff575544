/*
 * Exposes AppLogger's shared instance, typed as its LogTree base.
 */
package logging;

/** Holder of the Timber logger under the short name the code calls. */
public final class Logger {
    public static final LogTree tree = AppLogger.instance;

    private Logger() {
    }
}
