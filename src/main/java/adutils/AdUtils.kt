/*
 * Starts AdLoadingActivity with the key as its interType extra and returns at once; the caller
 * does not wait for the ad.
 */
package adutils

import android.app.Activity
import android.content.Intent
import taltadex.qiblafinder.truenorthcompass.activities.AdLoadingActivity

/**
 * Shows the interstitial held under [key] ("splashInterstitialAd" or "inAppInterstitialAd")
 * through the ad-loading screen, which shows it once its short timer ends.
 */
fun showAdByKey(activity: Activity, key: String) {
    activity.startActivity(Intent(activity, AdLoadingActivity::class.java).putExtra("interType", key))
}
