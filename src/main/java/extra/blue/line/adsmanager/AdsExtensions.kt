package extra.blue.line.adsmanager

import android.content.Context

/** Ads are skipped for premium users. */
fun Context.shouldSkipAds(): Boolean = h6.f_2.i(this)

/**
 * Loads an interstitial for [adUnit]: [onAdCallback] gets the loaded pair, [onShowListener] runs
 * when the shown ad is dismissed, [onFinishedListener] when no ad is loaded; [isSync] loads the
 * next one on dismiss.
 */
fun Context.loadInterAd(
    adUnit: ADUnitType,
    isSync: Boolean = false,
    onAdCallback: ((InterAdPair?) -> Unit)? = null,
    onShowListener: (() -> Unit)? = null,
    onFinishedListener: (() -> Unit)? = null,
) = InterAdsManagerKt.loadInterstitialAd(
    this,
    adUnit,
    isSync,
    onAdCallback,
    onShowListener,
    onFinishedListener,
    null as String?,
)
