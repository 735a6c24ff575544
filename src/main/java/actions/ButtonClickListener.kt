/*
 * Serves every click on the prayer screen through one class, choosing the action by the code given
 * at construction. A day move rewrites the day-offset extra on the activity's own intent. It then
 * recomputes the times with the saved calculation method and the current instant. The banner opens
 * exact-alarm settings, the runtime request or the app's notification settings. A prayer row opens
 * the notification screen by class name and passes the time that row shows.
 */
package actions

import android.Manifest
import android.content.Intent
import android.provider.Settings
import android.view.View
import androidx.core.app.ActivityCompat
import com.dradaro.AlarmReceiver
import com.dradaro.activities.MainActivity
import helpers.PrefsHelper
import util.PrayerUtils
import java.time.Instant

/**
 * Clicks of the prayer screen: 0 back, 1 the date (back to today), 2 the permission banner,
 * 3 / 4 next / previous day, 5..10 a prayer row (its alarm settings).
 */
/** The app's prayer screens, named: they are built after this module. */
const val SCREENS = "taltadex.qiblafinder.truenorthcompass.activities.prayerTimeActivities"

class ButtonClickListener(private val activity: MainActivity, private val code: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (code) {
            0 -> activity.onBackPressedDispatcher.onBackPressed()
            1, 3, 4 -> {
                val shown = activity.intent.getIntExtra(PrayerUtils.DAY_OFFSET, 0)
                // Codes 3 and 4 move one day from the stored offset, and code 1 resets it. With 2
                // stored, code 3 gives 3 and code 4 gives 1. There is no bound, so the offset can
                // go below 0.
                activity.intent.putExtra(PrayerUtils.DAY_OFFSET, if (code == 1) 0 else if (code == 3) shown + 1 else shown - 1)
                PrayerUtils.updatePrayerTimes(
                    activity, PrefsHelper.getInstance(activity).calculationMethod, Instant.now().toString()
                )
            }
            2 -> when {
                // With notifications already allowed, exact-alarm settings open under 1008; both
                // notification paths share 1007.
                MainActivity.isNotificationPermissionGranted(activity) ->
                    activity.startActivityForResult(Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM), 1008)
                PrefsHelper.getInstance(activity).notificationRequestCount >= 2 -> activity.startActivityForResult(
                    Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName), 1007
                )
                else -> ActivityCompat.requestPermissions(
                    activity, arrayOf(Manifest.permission.POST_NOTIFICATIONS), 1007
                )
            }
            else -> {
                // Codes 5 to 10 become indexes 0 to 5, matching the row list below: code 7 picks
                // index 2, the duharly row.
                val key = AlarmReceiver.PRAYERS[code - 5]
                val time = with(activity.binding) {
                    listOf(fajarly.time, sunrisely.time, duharly.time, asarly.time, margibly.time, ishaly.time)
                }[code - 5].text.toString()
                // The "key" extra is one-based, code minus 4, so code 5 sends 1.
                activity.startActivity(
                    Intent().setClassName(activity, "$SCREENS.NotificationActivity")
                        .putExtra("key", code - 4).putExtra("time", time).putExtra(key + "key", true)
                )
            }
        }
    }
}
