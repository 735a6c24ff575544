/*
 * A job that is attached to a parent when it is built and records whether any ancestor reached
 * through child links handles errors. The walk follows each job's parent link upward while that
 * link is a ChildNode. It stops at the first job that handles errors or at a link of any other
 * type.
 */
package coroutines.core;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class LinkedJob extends JobBase {
    public final boolean parentCancelled;

    public LinkedJob(JobHandle parent) {
        super(true);
        // The parent must be attached first, because the search starts from the link that
        // attachParent stores in PARENT.
        attachParent(parent);
        boolean handled = false;
        AtomicReferenceFieldUpdater parentUpdater = JobBase.PARENT;
        ParentLink link = (ParentLink) parentUpdater.get(this);
        CompletionNode node = link instanceof ChildNode ? (ChildNode) link : null;
        // Walk up the parent chain looking for a job that handles errors.
        if (node != null) {
            do {
                JobBase job = node.getJob();
                if (job.handlesErrors()) {
                    handled = true;
                    break;
                }
                ParentLink nextLink = (ParentLink) parentUpdater.get(job);
                if (nextLink instanceof ChildNode) {
                    node = (ChildNode) nextLink;
                } else {
                    node = null;
                }
            } while (node != null);
        }
        // Holds the result of the ancestor search, which handlesErrors returns.
        this.parentCancelled = handled;
    }

    @Override
    public final boolean handlesErrors() {
        return this.parentCancelled;
    }

    @Override
    public final boolean completesOnCancel() {
        return true;
    }
}
