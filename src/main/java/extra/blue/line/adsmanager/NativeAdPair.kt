/*
 * Holds an optional b_2 and places it into a FrameLayout. populate does nothing when ads are
 * skipped, when no b_2 is held, or when inflation returns null. A null layout also leaves the
 * screen unchanged, because result is then null and no retry is posted.
 */
package extra.blue.line.adsmanager

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.Keep
import qibla.ui.inflateAdView
import qibla.ui.populateNativeAdView
import z3.b_2

@Keep
data class NativeAdPair(
    var nativeAM: b_2? = null,
) {

    fun isLoaded(): Boolean = nativeAM != null

    /**
     * Shows the loaded native ad, inflated from [layoutRes], inside [layout].
     * If that fails, the same steps are retried once from the layout's message queue.
     */
    fun populate(
        context: Context,
        layout: FrameLayout?,
        layoutRes: Int,
    ) {
        if (context.shouldSkipAds()) return

        if (nativeAM != null) {
            // Inflation happens once, and the retry reuses this same adView.
            val adView = context.inflateAdView(layoutRes) ?: return
            val result =
                layout?.runCatching {
                    // Clearing first, in both passes, leaves the layout holding only this ad view.
                    removeAllViews()
                    populateNativeAdView(nativeAM!!, adView)
                    addView(adView)
                    visibility = View.VISIBLE
                }
            // A retry is posted only when the first attempt threw.
            if (result?.exceptionOrNull() != null && layout != null) {
                layout.post {
                    layout.removeAllViews()
                    populateNativeAdView(nativeAM!!, adView)
                    layout.addView(adView)
                    layout.visibility = View.VISIBLE
                }
            }
        }
    }
}
