/*
 * Runs as a coroutine body. Each of 30 frames moves the bead, redraws and waits frameDelayMs; then
 * the view resets and clears its animated flag. Each frame adds a thirtieth of movableOffset, so
 * an offset of 60 moves 2 per frame and 60 overall.
 */
package animations

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import taltadex.qiblafinder.truenorthcompass.activities.islamicActivities.LansalorView
import kotlin.coroutines.Continuation

/** Slides the tapped bead along the string in 30 frames, then puts the string back at rest. */
class BeadAnimation(
    val view: LansalorView,
    val stepPerFrame: Float,
    val movableOffset: Float,
    val frameDelayMs: Long,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repeat(30) {
            view.beadMovableX += stepPerFrame
            view.beadMovementX += movableOffset / 30
            view.invalidate()
            delay(frameDelayMs)
        }
        view.resetState(true)
        view.setAnimated(false)
    }
}
