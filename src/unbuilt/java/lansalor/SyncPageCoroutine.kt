package lansalor

import androidx.lifecycle.lifecycleScope
import dao.DatabaseAndDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import s1.b0_2
import s1.e_2
import app.lansalor.db.UpdateCountedTask
import unnamed.TasbeehViewModel

suspend fun SyncPageCoroutine(
    fragment: DailyAzkarFragment,
                                              ek: String,
                                              at: String,
                                              dt: Int
) {
    val sharedViewModel: TasbeehViewModel = fragment.viewModel.value
    val databaseAndDao = sharedViewModel.databaseAndDao as DatabaseAndDao
    e_2.b(
        databaseAndDao.database as b0_2, UpdateCountedTask(databaseAndDao, ek)
    )
    // Navigation touches the UI, so it is posted to the main dispatcher and starts only after the
    // database call above has returned.
    fragment.lifecycleScope.launch(Dispatchers.Main) {
        NavigateZikarCoroutine(
            fragment, at,  ek, dt
        )
    }
}
