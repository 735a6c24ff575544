package prayer

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import dao.PrayerDao

/** The stored alarm state of the six prayers. */
class PrayerViewModel(val prayerDao: PrayerDao) : ViewModel() {

    /** 1 while the prayer's notification is muted. */
    fun getNotificationmuteOnOff(id: String): LiveData<Int> = prayerDao.getMuteLive(id)

    /** The prayer's stored time; a new value only when the time itself changes. */
    fun getEnableDisableDataByTime(id: String): LiveData<String> = prayerDao.getTimeLive(id).distinctUntilChanged()

    /** Stores the prayer's notification mode: 1 beep, 2 clip, 3 mute. */
    fun getBeepOnOff(mode: Int, id: String, value: Any?) = prayerDao.setNotificationMode(id, mode)
}
