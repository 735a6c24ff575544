/*
 * A single shared AnalyticsLogger forwards to Timber: logEvent sets the tag used by the next call,
 * and log writes that line at debug level.
 */
package app.logging

import timber.log.Timber

/** Event log: [AnalyticsLogger.logEvent] names the event (the log tag), [AnalyticsLogger.log] writes a line under it. */
object AnalyticsHost {
    @JvmField
    val logger = AnalyticsLogger()

    class AnalyticsLogger {
        fun logEvent(event: String) {
            Timber.tag(event)
        }

        fun log(message: String?) {
            Timber.d(message)
        }
    }
}
