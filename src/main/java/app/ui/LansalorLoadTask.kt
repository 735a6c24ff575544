package app.ui

import androidx.room.withTransaction
import app.lansalor.db.DatabaseAndDao
import taltadex.qiblafinder.truenorthcompass.activities.SplashActivity

class LansalorLoadTask(val activity: SplashActivity) {

    suspend fun run() {
        val vm = activity.viewModel
        // The cast throws ClassCastException if the repository is not a DatabaseAndDao.
        val repo = vm.dao as DatabaseAndDao
        // loadLansalor runs in one Room transaction, so its writes commit or roll back together.
        repo.database.withTransaction {
            repo.loadLansalor()
        }
    }
}
