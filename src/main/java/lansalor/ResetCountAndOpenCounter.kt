/*
 * Runs UpdateCountedTask for one daily zikr through Room, then opens that zikr's counter. The DAO
 * comes from the fragment's shared TasbeehViewModel, and ZikrTargetCallback calls this on the IO
 * dispatcher.
 */
package lansalor

import androidx.lifecycle.lifecycleScope
import androidx.room.CoroutinesRoom
import app.lansalor.db.DatabaseAndDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.lansalor.db.UpdateCountedTask
import viewmodel.TasbeehViewModel

suspend fun resetCountAndOpenCounter(
    fragment: DailyAzkarFragment,
                                              engTrans: String,
                                              arabic: String,
                                              totalCount: Int
) {
    val sharedViewModel = fragment.viewModel.value as TasbeehViewModel
    // Either cast throws ClassCastException if the view model or its dao has another type.
    val databaseAndDao = sharedViewModel.dao as DatabaseAndDao
    CoroutinesRoom.execute(
        databaseAndDao.database, false, UpdateCountedTask(databaseAndDao, engTrans)
    )
    // Navigation touches the UI, so it is posted to the main dispatcher and starts only after the
    // database call above has returned.
    fragment.lifecycleScope.launch(Dispatchers.Main) {
        // The Arabic text comes before engTrans here, which is the reverse of this function's
        // parameters.
        NavigateZikarCoroutine(
            fragment, arabic,  engTrans, totalCount, null
        ).invoke(this, null)
    }
}
