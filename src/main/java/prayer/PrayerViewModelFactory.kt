/*
 * Builds a PrayerViewModel whatever class is requested, so it only fits providers that ask for
 * that class; the cast is unchecked.
 */
package prayer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dao.PrayerDao

class PrayerViewModelFactory(private val prayerDao: PrayerDao) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = PrayerViewModel(prayerDao) as T
}
