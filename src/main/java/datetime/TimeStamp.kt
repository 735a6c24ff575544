/*
 * toString always gives UTC with a trailing Z, whatever the device's time zone.
 */
package datetime

import java.time.Instant

/** An instant written as ISO-8601 UTC text. */
class TimeStamp(private val instant: Instant) {
    override fun toString(): String = instant.toString()
}
