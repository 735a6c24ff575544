package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.lansalor.db.LansalorDao
import helpers.PrefsHelper
import model.AdsViewModel

/** Creates the counter and dua screens' [AdsViewModel]. */
class AdsViewModelFactory(val repository: LansalorDao, val preferences: PrefsHelper) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = AdsViewModel(repository, preferences) as T
}
