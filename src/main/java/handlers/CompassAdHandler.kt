/*
 * Lets the splash screen continue once its interstitial load finishes.
 */
package handlers

import android.view.View
import app.ui.SplashTask
import splash.SplashListener
import taltadex.qiblafinder.truenorthcompass.R
import taltadex.qiblafinder.truenorthcompass.activities.SplashActivity

/** When the splash interstitial's load ends, the splash goes on as after a failed load (SplashTask 1). */
class CompassAdHandler(val activity: SplashActivity, val kind: Int) : SplashListener {

    override fun onFinish() {
        // Posting through splashIconID queues SplashTask on the main thread; a layout without that
        // view throws a NullPointerException.
        activity.findViewById<View>(R.id.splashIconID).post(SplashTask(activity, 1))
    }
}
