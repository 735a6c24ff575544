package app.compass.handlers

import kotlinx.coroutines.ensureActive
import shared.RunLoopScope

class RunLoopContinuation(
    private val scope: RunLoopScope,
) {
    // Hands queued messages to the handler until no pending message is left.
    suspend operator fun invoke() {
        // Callers must count at least one pending message first, because the loop leaves only when
        // the count drops to zero.
        check(scope.counter.get() > 0)

        while (true) {
            // Cancellation is checked before each receive.
            scope.job.ensureActive()
            val handler = scope.handler
            val source = scope.source

            val work = source.receive()
            handler(work)
            if (scope.counter.decrementAndGet() == 0) return
        }
    }
}
