/*
 * Inserts one row into the prayer-time DAO for each entry of AlarmReceiver.PRAYERS, passing null
 * and 0 as the other values.
 */
package setup

import com.dradaro.AlarmReceiver
import com.dradaro.DATABASE.PrayerTimeDatabase
import com.dradaro.activities.MainActivity
import helpers.PrefsHelper

/** First start of the prayer screen: the six prayer rows, all alarms off. */
class FirstLaunchTask(private val activity: MainActivity, continuation: Any?) {
    fun run() {
        val dao = PrayerTimeDatabase.getInstance(activity).prayerTimeDao()
        AlarmReceiver.PRAYERS.forEach { dao.insert(it, null, 0) }
        // Written after the inserts, so isalreadyadded becomes true only once every row is in.
        PrefsHelper.getInstance(activity).sharedPreferences.edit().putBoolean("isalreadyadded", true).apply()
    }
}
