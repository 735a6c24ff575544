package viewmodel

import androidx.lifecycle.ViewModelProvider
import app.lansalor.db.LansalorDao
import app.lansalor.db.LansalorViewModelFactory

/** The tasbih view model's factory of the newer screens (the same view model as the older ones). */
class ViewModelFactory(val repository: LansalorDao, val dao: LansalorDao) :
    ViewModelProvider.Factory by LansalorViewModelFactory(dao)
