/*
 * Fixed request codes that the location prompts are started and matched with.
 */
package actions

/** The request codes whose results bring the location prompts back to the prayer screen. */
object LocationPrompts {
    const val enableLocationPrompt = 986
    const val permissionPrompt = 765
}
