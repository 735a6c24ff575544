package logging;

import timber.log.Timber;

/** timber.log.Timber under the name the decompiled code uses. */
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
