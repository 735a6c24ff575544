/*
 * Builds and fills native-ad views. inflateAdView turns any inflation exception into null.
 * populateNativeAdView sets the headline, body and call-to-action texts, each through bindAsset.
 */
package qibla.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import taltadex.qiblafinder.truenorthcompass.R
import z3.b_2

/** Inflates a native-ad layout, or null if it can't be inflated. */
fun Context.inflateAdView(layoutRes: Int): View? =
    runCatching { LayoutInflater.from(this).inflate(layoutRes, null) }.getOrNull()

/** Binds the ad's texts to the layout's asset views; an asset the ad lacks is hidden. */
fun populateNativeAdView(nativeAd: b_2, adView: View) {
    bindAsset(adView.findViewById(R.id.ad_headline), nativeAd.headline)
    bindAsset(adView.findViewById(R.id.ad_body), nativeAd.body)
    bindAsset(adView.findViewById(R.id.ad_call_to_action), nativeAd.callToAction)
}

private fun bindAsset(view: TextView?, text: String?) {
    // A layout without that view is skipped. A null text hides the view, while an empty string
    // leaves it visible.
    view ?: return
    view.text = text
    view.visibility = if (text == null) View.GONE else View.VISIBLE
}
