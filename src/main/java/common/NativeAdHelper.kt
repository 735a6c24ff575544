/*
 * A single forwarding call: show passes its three arguments unchanged to
 * nativeads.NativeAdHelper.loadNativeAd and returns its result.
 */
package common

import android.app.Activity

/** nativeads.NativeAdHelper under the name these screens call. */
object NativeAdHelper {
    fun show(activity: Activity, layoutRes: Int, showInterstitial: Boolean) =
        nativeads.NativeAdHelper.loadNativeAd(activity, layoutRes, showInterstitial)
}
