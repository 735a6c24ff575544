/*
 * Top-level functions, which Java sees as the class PrayerNotifications, that refresh the prayer
 * alarms. setupPrayerNotifications computes today's times with the saved method, stores them and
 * then reschedules. If the computation returns null, it stops before both steps. noty adds
 * FLAG_ACTIVITY_NEW_TASK, which Android needs when an activity is started from a context that is
 * not an activity.
 */
@file:JvmName("PrayerNotifications")

package notifications

import android.content.Context
import android.content.Intent
import android.provider.Settings
import helpers.PrefsHelper
import util.PrayerUtils
import java.util.Date

/** Sets the prayer alarms that are on, at their stored times. */
fun prayerNotificationService(context: Context) = PrayerUtils.rescheduleAlarms(context)

/** A new place: today's times are stored for it, then the alarms are set again. */
fun setupPrayerNotifications(context: Context) {
    val times = PrayerUtils.prayerTimes(context, PrefsHelper.getInstance(context).calculationMethod, Date()) ?: return
    PrayerUtils.storeTimes(context, times)
    prayerNotificationService(context)
}

/** Location services are off: their settings open. */
fun noty(context: Context) =
    context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
