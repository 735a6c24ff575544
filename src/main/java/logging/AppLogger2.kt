/*
 * Object-level Timber pass-throughs; b and log both log at debug level.
 */
package logging

import timber.log.Timber

/** timber.log.Timber under the short name the code calls: h = tag, b = d. */
object AppLogger2 {
    @JvmField
    val logger: AppLogger = AppLogger.instance

    /**
     * h sets a one-time tag for this thread's next log call.
     */
    fun h(message: String) {
        Timber.tag(message)
    }

    fun b(message: String?) {
        Timber.d(message)
    }

    fun log(message: String) {
        Timber.d(message)
    }
}
