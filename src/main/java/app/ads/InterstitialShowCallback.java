/*
 * Reacts to the full-screen lifecycle of a shown interstitial. Dismissal calls onDismissed and
 * then, when reloadOnDismiss is set, starts loading a new interstitial with the same unit type and
 * callbacks. A failure to show reloads without notifying anyone and without a fallback. Showing
 * only logs.
 */
package app.ads;

import android.content.Context;

import aderrors.ShowError;

import extra.blue.line.adsmanager.ADUnitType;
import extra.blue.line.adsmanager.InterAdsManagerKt;

import fullscreen.ContentCallback;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import logging.AppLogger;
import logging.AppLogger2;

public final class InterstitialShowCallback extends ContentCallback {
    public final Function0 onDismissed;
    public final boolean reloadOnDismiss;
    public final Context context;
    public final ADUnitType adUnitType;
    /**
     * Kept only to pass on to the next load; this class never invokes it.
     */
    public final Function1 onLoad;
    /**
     * Kept only to pass on to the next load after dismissal; this class never invokes it.
     */
    public final Function0 fallback;

    public InterstitialShowCallback(Context context, ADUnitType adUnitType, Function0 onDismissed, Function0 fallback, Function1 onLoad, boolean reloadOnDismiss) {
        this.onDismissed = onDismissed;
        this.reloadOnDismiss = reloadOnDismiss;
        this.context = context;
        this.adUnitType = adUnitType;
        this.onLoad = onLoad;
        this.fallback = fallback;
    }

    @Override
    public final void onAdDismissed() {
        AppLogger logger = AppLogger2.logger;
        logger.tag("intad--splash");
        logger.debug("InterstitialAdCall--5");
        logger.debug("flw66->10>");
        logger.debug("inter AM Ad was dismissed.");
        Function0 dismissed = this.onDismissed;
        if (dismissed != null) {
            dismissed.invoke();
        }
        // The reload starts after onDismissed has run, so the caller's dismissal work comes first.
        boolean reload = this.reloadOnDismiss;
        if (reload) {
            Context context = this.context;
            ADUnitType unitType = this.adUnitType;
            Function1 load = this.onLoad;
            Function0 dismissCallback = this.onDismissed;
            // reload is known to be true here, so the new load also reloads after its own
            // dismissal, and the cycle repeats.
            InterAdsManagerKt.loadInterstitialAd(context, unitType, reload, load, dismissCallback, this.fallback, 32);
        }
    }

    @Override
    public final void onAdFailedToShow(ShowError error) {
        AppLogger logger = AppLogger2.logger;
        logger.debug("Inter AM Ad failed to show.");
        logger.debug("flw66->11>");
        // Unlike dismissal, a failed show never calls onDismissed and passes null in place of the
        // fallback.
        if (this.reloadOnDismiss) {
            InterAdsManagerKt.loadInterstitialAd(this.context, this.adUnitType, true, this.onLoad, this.onDismissed, null, 48);
        }
    }

    @Override
    public final void onAdShown() {
        AppLogger logger = AppLogger2.logger;
        logger.debug("flw66->12>");
        logger.debug("inter AM Ad showed fullscreen content.");
    }
}
