/*
 * One boolean query with no default, so each implementer must answer it.
 */
package listeners

/** Tells whether the prayer's alarm sounds (false once muted). */
interface EnabledStateProvider {
    fun isEnabled(): Boolean
}
