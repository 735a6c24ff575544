/*
 * Forwards logging to Timber. h sets a tag for the next log call on this thread, b and d both log
 * at debug level, and a logs an error.
 */
package ra;

import timber.log.Timber;

/** timber.log.Timber's Forest under the short name the code calls: h = tag, b = d, a = e. */
public class b_2 {
    public void h(String tag) {
        Timber.tag(tag);
    }

    public void b(String message) {
        Timber.d(message);
    }

    public void d(String message) {
        Timber.d(message);
    }

    public void a(String message) {
        Timber.e(message);
    }
}
