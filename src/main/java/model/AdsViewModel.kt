package model

import androidx.lifecycle.ViewModel
import app.lansalor.db.LansalorDao
import helpers.PrefsHelper

/** The store and preferences of the counter and dua screens, kept across configuration changes. */
class AdsViewModel(val repository: LansalorDao, val preferences: PrefsHelper) : ViewModel()
