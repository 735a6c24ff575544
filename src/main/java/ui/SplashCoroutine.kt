/*
 * invoke passes "cards" to AppLogger2.h. It then passes AppLogger2.b a text joining activity.list
 * as position:routeId pairs separated by ", ", such as "1:4, 2:7".
 */
package ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import logging.AppLogger2
import taltadex.qiblafinder.truenorthcompass.activities.SplashActivity

/** Runs once the splash has numbered its home cards: logs their order. */
class SplashCoroutine(val activity: SplashActivity, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        AppLogger2.h(message = "cards")
        AppLogger2.b(message = activity.list.joinToString { "${it.position}:${it.routeId}" })
    }
}
