package logging;

/** Holder of the Timber logger under the name the decompiled code uses. */
public final class LogHolder {
    public static final AppLogger logger = AppLogger.instance;

    private LogHolder() {
    }
}
