/*
 * Routes a state request. Writes go to the owner's writeRequest. Reads call readState when the
 * state is Idle or held by the same holder. A read in a Final state throws, and any other message
 * is ignored.
 */
package app.compass.handlers

class StateReadContinuation(
    private val owner: MutableStateHolder<Any?>,
) {
    suspend operator fun invoke(message: StateRequest) {
        val cursor = message as? ReadRequest ?: run {
            val action = message as? WriteRequest ?: return
            owner.writeRequest(action)
            return
        }
        val state = owner.state.value
        when {
            state is Held<*> && state === cursor.holder -> owner.readState()
            state == Idle -> owner.readState()
            state is Final<*> -> throw IllegalStateException("Can't read in final state.")
            else -> Unit
        }
    }
}
