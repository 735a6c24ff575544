package logging;

/** Holder of the Timber logger under the name the decompiled code uses. */
public final class Logger {
    public static final LogTree tree = AppLogger.instance;

    private Logger() {
    }
}
