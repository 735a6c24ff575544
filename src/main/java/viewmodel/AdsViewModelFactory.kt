package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.lansalor.db.LansalorDao
import app.lansalor.db.LansalorViewModelFactory
import helpers.PrefsHelper

/**
 * The view model factory of the counter and dua screens: the tasbih view model over the store,
 * which the screens' fragments then find in the screen's store.
 */
class AdsViewModelFactory(val repository: LansalorDao, val preferences: PrefsHelper) :
    ViewModelProvider.Factory by LansalorViewModelFactory(repository)
