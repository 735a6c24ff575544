/*
 * A coroutine that, on completion, unparks the thread it was created for, so that a thread parked
 * waiting for it can wake.
 */
package coroutines.core;

import java.util.concurrent.locks.LockSupport;

import kotlin.coroutines.CoroutineContext;

import support.Checks;

public final class ThreadUnparker extends CoroutineBase {
    public final TaskLoop eventLoop;
    public final Thread thread;

    public ThreadUnparker(CoroutineContext context, Thread thread, TaskLoop eventLoop) {
        super(context, true);
        this.thread = thread;
        this.eventLoop = eventLoop;
    }

    @Override
    public final void afterCompletion(Object object) {
        Thread currentThread = Thread.currentThread();
        Thread target = this.thread;
        // Unparking is skipped when completion happens on the target thread itself, because that
        // thread is running and not parked.
        if (!Checks.areEqual(currentThread, target)) {
            LockSupport.unpark(target);
        }
    }
}
