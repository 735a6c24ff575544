package logging;

/** Holder of the Timber logger under the name the decompiled code uses. */
public final class LoggerHolder {
    public static final AppLogger instance = AppLogger.instance;

    private LoggerHolder() {
    }
}
