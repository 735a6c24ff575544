/*
 * A cancellable continuation that waits on a job. When asked why it was cancelled, it prefers the
 * awaited job's own failure over the parent's cancellation.
 */
package coroutines.core;

import kotlin.coroutines.Continuation;

public final class AwaitContinuation extends CancellableContinuationBase {
    public final JobBase job;

    public AwaitContinuation(Continuation delegate, AwaitableJob awaitableJob) {
        super(1, delegate);
        this.job = awaitableJob;
    }

    @Override
    public final String describe() {
        return "AwaitContinuation";
    }

    @Override
    public final Throwable causeFor(JobBase parent) {
        Throwable rootCause;
        // Order of choice: a finishing job's root cause, then a failed job's cause, and otherwise
        // the parent's cancellation cause.
        Object state = this.job.currentState();
        if ((state instanceof FinishingState) && (rootCause = ((FinishingState) state).rootCause()) != null) {
            return rootCause;
        }
        if (state instanceof FailedState) {
            return ((FailedState) state).cause;
        }
        return parent.cancellationCause();
    }
}
