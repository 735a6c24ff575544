/*
 * Defines an abstract list node bound to the job held in s, which must be set before o, parent, c
 * or toString run. Its c method detaches the node from the job. If the job's state is this very
 * node, that state is swapped for z_2.r. If the state is a t0_2 with a non-null g(), the node
 * unlinks itself from the linked list it extends. Subclasses supply p, which receives a possible
 * cause.
 */
package r9

abstract class b1_2 : w9.k_2(), i0_2, t0_2, h9.l_2 {

    @JvmField
    var s: g1_2? = null

    final override fun b(): Boolean = true

    abstract fun p(cause: Throwable?)

    final override fun c() {
        val job = o()

        while (true)
        {
            val state = job.N()
            if (state !is b1_2) {
                if (state is t0_2 && state.g() != null) {
                    while (true) {
                        val next = l()
                        // A next link already wrapped in w9.r_2 means this node was removed
                        // earlier.
                        if (next is w9.r_2) {
                            val removedRef = next.a
                            return
                        }
                        if (next === this) {
                            return
                        }
                        val nextNode = next as w9.k_2
                        val removedCache = w9.k_2.r
                        // Each next node gets one cached w9.r_2 wrapper through r, reused on later
                        // removals.
                        var removed = removedCache.get(nextNode) as w9.r_2?
                        if (removed == null) {
                            removed = w9.r_2(nextNode)
                            removedCache.lazySet(nextNode, removed)
                        }
                        do {
                            val nextUpdater = w9.k_2.p
                            // Swapping the next link for the wrapper marks this node removed; if
                            // the link changed meanwhile, the outer loop reads it again.
                            if (nextUpdater.compareAndSet(this, next, removed)) {
                                nextNode.h()
                                return
                            }
                        } while (nextUpdater.get(this) === next)
                    }
                }
                return
            }
            if (state !== this) {
                return
            }

            val emptyState = z_2.r
            do {
                val stateUpdater = g1_2.p
                // Replaces the state only while it is still this node; otherwise the loop re-reads
                // it.
                if (stateUpdater.compareAndSet(job, state, emptyState)) {
                    return
                }
            } while (stateUpdater.get(job) === state)
        }
    }

    final override fun g(): k1_2? = null

    open val parent: x0 get() = o()

    fun o(): g1_2 {
        val s = this.s
        if (s == null) {
            h6.f_2.O("job")
            throw NullPointerException()
        }
        return s
    }

    final override fun toString(): String =
        "${this.javaClass.simpleName}@${z_2.h(this)}" +

                "[job@${z_2.h(o())}]"
}
