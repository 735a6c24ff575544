/*
 * Static pass-throughs to Timber; the private constructor prevents instances.
 */
package logging;

import timber.log.Timber;

/** timber.log.Timber under the short name the code calls. */
public final class AppLog {
    private AppLog() {
    }

    public static void info(String message) {
        Timber.i(message);
    }

    public static void debug(String message) {
        Timber.d(message);
    }
}
