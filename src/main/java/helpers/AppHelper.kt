/*
 * Two static shortcuts: the shared PrefsHelper, and debug-level logging of events under the tag
 * analytics.
 */
package helpers

import android.content.Context
import timber.log.Timber

object AppHelper {
    @JvmStatic
    fun preferences(context: Context): PrefsHelper = PrefsHelper.getInstance(context)

    /** Analytics event; the analytics stand-in writes it to the log. */
    @JvmStatic
    fun logEvent(context: Context, event: String) {
        Timber.tag("analytics").d(event)
    }
}
