package utils

import android.app.Activity
import util.PrayerUtils

/** The prayer screens' status and navigation bar colours. */
fun Activity.setColorsNotify(statusBar: Int, navNight: Int, navDay: Int) =
    PrayerUtils.setSystemBarColors(this, statusBar, navNight, navDay)
