package app.work.tasks

import androidx.work.CoroutineWorker
import app.work.tasks.m_2

// Completes the pending future; producing the value is not implemented and always throws
private suspend fun CoroutineWorker.runWorkStateHolder(pendingState: m_2) {
    // The throw is evaluated first, so j is never reached.
    pendingState.p.j(throw IllegalStateException("Not implemented"))
}
