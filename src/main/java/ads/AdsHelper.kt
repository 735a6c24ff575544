/*
 * Forwards the call unchanged to loadNativeAd and returns whatever it returns.
 */
package ads

import android.app.Activity

/** nativeads.NativeAdHelper under the name the prayer screen calls. */
object AdsHelper {
    fun showNativeAd(activity: Activity, layoutRes: Int, showInterstitial: Boolean) =
        nativeads.NativeAdHelper.loadNativeAd(activity, layoutRes, showInterstitial)
}
