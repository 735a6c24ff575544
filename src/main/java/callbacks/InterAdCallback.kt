/*
 * A function object run when an interstitial load ends, possibly with a null ad. It stores the
 * result on CompassApp, then continues the caller's flow through target.
 */
package callbacks

import extra.blue.line.adsmanager.InterAdPair
import splash.SplashListener
import taltadex.qiblafinder.truenorthcompass.CompassApp

/**
 * Receives a loaded interstitial: kind 1 keeps it as the splash ad and lets the splash go on,
 * kind 0 keeps it as the in-app (backup) ad and runs the given callback.
 */
class InterAdCallback(
    private val app: CompassApp,
    private val target: Any,
    private val kind: Int,
) : (InterAdPair?) -> Unit {
    override fun invoke(ad: InterAdPair?) {
        // Any kind other than 1, not only 0, takes the backup branch. target must be a
        // SplashListener for kind 1 and a no-argument function otherwise, or the cast throws
        // ClassCastException.
        if (kind == 1) {
            app.splashInterstitialAd = ad
            (target as SplashListener).onFinish()
        } else {
            app.backupInterstitialAd = ad
            @Suppress("UNCHECKED_CAST")
            (target as () -> Unit)()
        }
    }
}
