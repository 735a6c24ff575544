/*
 * Runs a task that resumes a continuation, taken from the delegate returned by c, with a result
 * derived from the state from g. run saves context state through w9.a_2.e and restores it in a
 * finally block. Any throwable that escapes, or that the later check of q throws, goes to f.
 * Subclasses supply c, g and b, and may override d and e.
 */
package r9

import java.util.concurrent.CancellationException

abstract class g0_2(
    @JvmField var r: Int
) : x9.h_2(0L, x9.j_2.g) {
    abstract fun c(): z8.e_2

    abstract fun g(): Any?

    abstract fun b(state: Any?, cause: CancellationException)

    /**
     * By default only a q_2 state yields an exception, its field a; any other state gives null.
     */
    open fun d(state: Any?): Throwable? = (state as? q_2)?.a

    open fun e(state: Any?): Any? = state

    final override fun run() {
        var afterTaskResult: Any? = w8.j_2.a
        val taskContext = this.q
        try {
            val delegate = c() as w9.h_2
            val continuation = delegate.t
            val countOrElement = delegate.v
            val context = continuation.j()
            val oldValue = w9.a_2.e(context, countOrElement)
            val undispatchedCompletion =
                if (oldValue !== w9.a_2.f) l4.a_2.G(continuation, context, oldValue) else null
            try {
                val jobContext = continuation.j()
                val state = g()
                val exception = d(state)
                val job =
                        if (exception == null && w4.e_2.y(r)) jobContext.n(w_2.q) as x0? else null
                val result: Any?
                if (job != null && !job.b()) {

                    val cause = (job as g1_2).I()
                    b(state, cause)

                    result = h6.f_2.q(cause)
                } else {
                    result = if (exception != null) h6.f_2.q(exception) else e(state)
                }
                continuation.p(result)
            } finally {
                // The context is restored unless a completion was found and its g0() returned
                // false.
                if (undispatchedCompletion == null || undispatchedCompletion.g0()) {
                    w9.a_2.b(context, oldValue)
                }
            }
        } catch (fatalException: Throwable) {
            try {
                // null check on the task context
                taskContext.javaClass
            } catch (e2: Throwable) {
                afterTaskResult = h6.f_2.q(e2)
            }
            f(fatalException, w8.f_2.a(afterTaskResult))
            return
        }
        try {
            // null check on the task context
            taskContext.javaClass
        } catch (e1: Throwable) {
            afterTaskResult = h6.f_2.q(e1)
        }
        f(null, w8.f_2.a(afterTaskResult))
    }


    fun f(fatalException: Throwable?, finallyException: Throwable?) {

        // Returns at once when nothing failed; when both values are non-null, they pass through
        // z6.m1_2.a, and the fatal one becomes the cause.
        if (fatalException === null && finallyException === null) return
        if (fatalException !== null && finallyException !== null) {
            z6.m1_2.a(fatalException, finallyException)
        }
        val cause = fatalException ?: finallyException
        val reason = g9.a_2(
            "Fatal exception in coroutines machinery for $this. " +
                    "Please read KDoc to 'handleFatalException' method and report this incident to maintainers",
            cause!!
        )
        h6.f_2.C(c().j(), reason)
    }
}
