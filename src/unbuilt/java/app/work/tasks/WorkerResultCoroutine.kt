package app.work.tasks

import androidx.work.CoroutineWorker

// Runs the work and hands its result, or the failure, to the worker's future
private suspend fun CoroutineWorker.runWorker() {
    try {
        u.j(a())
    } catch (th: Throwable) {
        u.k(th)
    }
}
