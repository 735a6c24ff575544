/*
 * Wraps the prayer screen's reaction to a result in a Runnable so it can run later, and each code
 * calls back into MainActivity. Codes 0 and 1 share a handler, and every code above 3 counts as
 * exact-alarm.
 */
package actions

import android.view.View
import android.widget.ProgressBar
import com.dradaro.activities.MainActivity
import helpers.PrefsHelper
import util.PrayerUtils
import java.time.Instant

/**
 * Runs shortly after a result of the prayer screen: 0 / 1 location permission / settings,
 * 2 the location refresh, 3 notification permission, 4 exact-alarm permission.
 */
class DelayedRunnable(private val activity: MainActivity, private val code: Int) : Runnable {
    override fun run() {
        when (code) {
            0, 1 -> activity.onLocationStateChanged()
            // The refresh is over, so the spinner is hidden before the times are recomputed.
            2 -> {
                (activity.binding.toplyoutTimer.progressBar as ProgressBar).visibility = View.GONE
                PrayerUtils.updatePrayerTimes(
                    activity, PrefsHelper.getInstance(activity).calculationMethod, Instant.now().toString()
                )
            }
            3 -> activity.onNotificationPermissionUpdated()
            else -> activity.onExactAlarmPermissionChanged()
        }
    }
}
