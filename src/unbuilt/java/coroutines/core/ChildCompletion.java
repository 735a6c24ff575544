/*
 * A completion callback that a finishing parent job registers on one child. When that child
 * completes, the callback moves to the next child and registers itself again. Once no child
 * remains to wait for, it finishes the parent's state with the proposed update and runs the
 * parent's after-completion step.
 */
package coroutines.core;

import helpers.CoroutineHelpers;

import kotlin.Unit;

public final class ChildCompletion extends CompletionNode {
    public final JobBase job;
    public final FinishingState state;
    public final ChildNode node;
    public final Object proposedUpdate;

    public ChildCompletion(JobBase job, FinishingState state, ChildNode node, Object proposedUpdate) {
        this.job = job;
        this.state = state;
        this.node = node;
        this.proposedUpdate = proposedUpdate;
    }

    @Override
    public final Object invoke(Object object) {
        handle((Throwable) object);
        return Unit.INSTANCE;
    }

    @Override
    public final void handle(Throwable throwable) {
        JobBase job = this.job;
        ChildNode child = JobBase.nextChild(this.node);
        FinishingState state = this.state;
        Object proposedUpdate = this.proposedUpdate;
        // Wait on the next unfinished child before finishing the parent.
        while (child != null) {
            ChildCompletion completion = new ChildCompletion(job, state, child, proposedUpdate);
            // A result other than NoOpHandle means a new node was registered on a child that is
            // still running, so this call stops and that node carries on later. NoOpHandle means
            // the child is already done, so the loop checks the next one.
            if (CoroutineHelpers.invokeOnCompletion(child.childJob, false, completion, 1) != NoOpHandle.INSTANCE) {
                return;
            }
            child = JobBase.nextChild(child);
        }
        // Reached only when every remaining child has completed.
        job.afterCompletion(job.finishState(state, proposedUpdate));
    }
}
