/*
 * Runs as a suspend block on a CoroutineScope. While consent says ads cannot be requested, it
 * waits on adHelper's flow. Otherwise it sets pendingFlag on the splash activity.
 */
package app.ui

import app.logging.AnalyticsHost
import kotlinx.coroutines.CoroutineScope
import taltadex.qiblafinder.truenorthcompass.activities.SplashActivity

class ConsentCheckTask(val activity: SplashActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val logger = AnalyticsHost.logger
        logger.log("0consent-->>" + if (activity.adHelper == null || activity.adHelper!!.consentInformation == null) null else activity.adHelper!!.consentInformation!!.canRequestAds())
        if (activity.adHelper != null && activity.adHelper!!.consentInformation != null && !activity.adHelper!!.consentInformation!!.canRequestAds()) {
            // collect suspends until the flow ends, running a new ConsentFormCoroutine for each
            // value. If flow is null, nothing runs and pendingFlag stays unchanged.
            activity.adHelper?.flow?.collect { ConsentFormCoroutine(activity, null).invoke(it, null) }
        } else {
            activity.pendingFlag = true
        }
    }
}
