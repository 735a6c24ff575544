/*
 * Java-callable shortcuts to the PrefsHelper singleton and to showing an interstitial by its key.
 */
package helpers

import adutils.showAdByKey
import android.app.Activity
import android.content.Context

object AppPrefs {
    @JvmStatic
    fun getInstance(context: Context): PrefsHelper = PrefsHelper.getInstance(context)

    /** Shows the interstitial held under [key] through the ad-loading screen. */
    @JvmStatic
    fun showInterstitialAd(activity: Activity, key: String) = showAdByKey(activity, key)
}
