/*
 * Runs one of two timed hand-offs on a CountDownTimer, chosen by a type code that each constructor
 * fixes. For AdLoadingActivity it waits half a second, shows the interstitial CompassApp holds for
 * the "interType" extra and closes the activity. For SplashActivity it runs ten seconds, posting
 * SplashTask on each tick once adsPending is true and forcing adsPending and pendingFlag on when
 * time runs out. onTick and onFinish cast host to the activity matching the type.
 */
package app.ui

import android.os.CountDownTimer
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.logging.AnalyticsHost
import taltadex.qiblafinder.truenorthcompass.CompassApp
import taltadex.qiblafinder.truenorthcompass.R
import taltadex.qiblafinder.truenorthcompass.activities.AdLoadingActivity
import taltadex.qiblafinder.truenorthcompass.activities.SplashActivity

class ActivityCountdownTimer private constructor(
    val type: Int,
    val host: AppCompatActivity,
    time: Long,
    interval: Long
): CountDownTimer(time, interval) {

    /**
     * Type 0 ends after 500 ms, and its 100 ms ticks do nothing, so only onFinish acts.
     */
    constructor(activity: AdLoadingActivity) : this(0, activity, 500L, 100L)

    /**
     * Type 1 lasts 10000 ms and ticks about once a second until then.
     */
    constructor(activity: SplashActivity) : this(1, activity, 10000L, 1000L)

    override fun onFinish() {
        when (type) {
            0 -> {
                val activity = host as AdLoadingActivity
                // If the activity is paused or already finishing, no ad is shown and finish is not
                // called here.
                if (!activity.isFinishing && activity.resumed) {
                    val interType: String? = activity.intent.getStringExtra("interType")
                    // The nullable-receiver equals gives false for a missing extra, so with no
                    // interType no ad is shown and the activity just finishes.
                    if (interType.equals("splashInterstitialAd", ignoreCase = false)) {
                        (activity.application as CompassApp).splashInterstitialAd?.showAd(activity, false)
                        val logger = AnalyticsHost.logger
                        logger.logEvent("intad--splash")
                        logger.log("Interstitial Ad Showed")
                        (activity.application as CompassApp).splashInterstitialAd = null
                    } else if (interType.equals("inAppInterstitialAd", ignoreCase = false)) {
                        (activity.application as CompassApp).backupInterstitialAd?.showAd(activity, false)
                        val logger = AnalyticsHost.logger
                        logger.logEvent("intad--inApp")
                        logger.log("Interstitial Ad Showed")
                    }

                    activity.finish()

                }
            }
            else -> {
                val logger = AnalyticsHost.logger
                logger.logEvent("cmptest--finish")
                val activity = host as SplashActivity
                logger.log(activity.adsPending.toString())
                // Both flags are set even when the activity is not resumed; only the SplashTask
                // post depends on the check below.
                activity.adsPending = true
                activity.pendingFlag = true
                logger.log("_istakingPermission:")
                if (activity.isResumed && !activity.isFinishing) {
                    logger.log("fromAdd5")
                    activity.findViewById<View>(R.id.splashIconID).postDelayed(SplashTask(activity, 0), 20L)
                } else {
                    logger.log("Not resumed")
                }
            }
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        when (type) {
            0 -> {
            }
            else -> {
                val logger = AnalyticsHost.logger
                logger.logEvent("cmptest--tick")
                val activity = host as SplashActivity
                logger.log(activity.adsPending.toString())
                // Every tick re-checks adsPending, so once it is true SplashTask is posted again
                // on each later tick until the timer ends.
                if (activity.adsPending) {
                    logger.logEvent("cmptest")
                    logger.log(activity.adsPending.toString())
                    activity.findViewById<View>(R.id.splashIconID).postDelayed(SplashTask(activity, 0), 20L)
                }
            }
        }
    }

}
