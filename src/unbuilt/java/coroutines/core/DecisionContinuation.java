/*
 * Settles a race between a result arriving and the caller suspending, using an atomic decision
 * field. A result that arrives first only marks the state resumed. A result that arrives after
 * suspension is dispatched to the intercepted delegate. A second result throws.
 */
package coroutines.core;

import helpers.CoroutineHelpers;

import internals.Dispatching;
import internals.ScopeBase;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import results.ResultHelpers;

public final class DecisionContinuation extends ScopeBase {
    public static final AtomicIntegerFieldUpdater DECISION_UPDATER = AtomicIntegerFieldUpdater.newUpdater(DecisionContinuation.class, "_decision");
    /**
     * Accessed only through DECISION_UPDATER, which requires a volatile int field with exactly
     * this name.
     */
    private volatile int _decision;

    public DecisionContinuation(Continuation delegate, CoroutineContext context) {
        super(delegate, context);
    }

    @Override
    public final void afterCompletion(Object obj) {
        // Completion and resumption share one path, so both follow the same decision rules.
        afterResume(obj);
    }

    @Override
    public final void afterResume(Object obj) {
        // 0 = undecided, 1 = suspended, 2 = resumed
        while (true) {
            AtomicIntegerFieldUpdater updater = DECISION_UPDATER;
            int decision = updater.get(this);
            // State 1 means the caller has already suspended, so the result is recovered and
            // resumed on the intercepted delegate.
            if (decision != 0) {
                if (decision == 1) {
                    Continuation intercepted = CoroutineHelpers.intercepted(this.delegate);
                    Dispatching.resumeCancellable(intercepted, ResultHelpers.recoverResult(obj), null);
                    return;
                } else {
                    // Any other nonzero state means a result was already delivered, so a second
                    // one throws.
                    throw new IllegalStateException("Already resumed".toString());
                }
            } else {
                // A compare-and-set from 0 to 2 claims the result before suspension; if another
                // thread changed the state first, the loop reads it again.
                if (updater.compareAndSet(this, 0, 2)) {
                    return;
                }
            }
        }
    }
}
