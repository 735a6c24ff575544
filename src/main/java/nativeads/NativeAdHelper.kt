/*
 * Shows a native ad in the screen's banner frame, or hides the banner and its line for users who
 * skip ads. It can also show a held interstitial afterwards.
 */
package nativeads

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import extra.blue.line.adsmanager.ADUnitPlacements
import extra.blue.line.adsmanager.NativeAdPair
import extra.blue.line.adsmanager.shouldSkipAds
import taltadex.qiblafinder.truenorthcompass.CompassApp
import taltadex.qiblafinder.truenorthcompass.R

/** The screens' native ad: loaded into the screen's `banner` frame with [layoutRes]. */
object NativeAdHelper {
    /**
     * Premium users get no ad: the banner and its divider line are hidden. [showInterstitial] also
     * shows the held in-app interstitial, once its delay has passed.
     */
    @JvmStatic
    fun loadNativeAd(activity: Activity, layoutRes: Int, showInterstitial: Boolean) {
        val banner = activity.findViewById<FrameLayout>(R.id.banner)
        // This early return also skips the interstitial, whatever showInterstitial says.
        if (activity.shouldSkipAds()) {
            banner?.visibility = View.GONE
            activity.findViewById<View>(R.id.line)?.visibility = View.GONE
            return
        }
        val unit = ADUnitPlacements.MM_HOME_NATIVE_AD
        // adUnitIDAM is turned into an Int and read as a string resource, whose text is the unit
        // id.
        val builder = n3.d_2(activity, activity.getString(unit.adUnitIDAM.toInt()))
        // The loaded ad is drawn into banner with layoutRes.
        builder.b.x0(o4.z0_2({ ad -> NativeAdPair(ad).populate(activity, banner, layoutRes) }, 1))
        builder.a().a(n3.f_2(t7.c_2(18)))
        // The interstitial is tried only when the application is a CompassApp that holds a
        // backupInterstitialAd.
        if (showInterstitial) {
            (activity.application as? CompassApp)?.backupInterstitialAd?.showAd(activity, true)
        }
    }
}
