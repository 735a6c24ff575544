/*
 * PrayerUtils.setupAlarmToggle ignores alarm taps while isScreenActive returns false.
 */
package state

/** Tells whether the prayer screen is the one in front. */
interface ScreenStateProvider {
    fun isScreenActive(): Boolean
}
