/*
 * Base of AppLogger; both methods forward straight to Timber.
 */
package logging;

import timber.log.Timber;

/** timber.log.Timber's Forest under the short name the code calls. */
public class LogTree {
    public void tag(String tag) {
        Timber.tag(tag);
    }

    public void debug(String message) {
        Timber.d(message);
    }
}
