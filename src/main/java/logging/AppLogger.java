/*
 * Timber pass-throughs in instance and static form. instance and tree are one object seen under
 * two types.
 */
package logging;

import timber.log.Timber;

/** timber.log.Timber under the short name the code calls (instance and static forms). */
public class AppLogger extends LogTree {
    public static final AppLogger instance = new AppLogger();
    public static final LogTree tree = instance;

    public void log(String message) {
        Timber.d(message);
    }

    public void info(String message) {
        Timber.i(message);
    }

    /**
     * Timber.tag holds only for the next log call on this thread, so setTag must come right before
     * that call.
     */
    public void setTag(String tag) {
        Timber.tag(tag);
    }

    public static void d(String message) {
        Timber.d(message);
    }

    public static void i(String message) {
        Timber.i(message);
    }

    public static void log2(String message) {
        Timber.d(message);
    }
}
