/*
 * Receives the outcome of one app-open ad load started by AppOpenManager.loadAd and writes it back
 * into that manager's shared fields: a failure only clears the loading flag, while a success
 * stores the ad and its load time.
 */
package app.ads.openad;

import android.util.Log;

import java.util.Date;

import n3.k_2;

import o4.f_2;

public final class AppOpenAdLoadCallback extends f0.b_2 {
    public final AppOpenManager manager;

    public AppOpenAdLoadCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void e(k_2 adError) {
        manager.isLoadingAd = false;
        String logMsg = "onAdFailedToLoad: " + adError.c;
        Log.d(manager.logTag, logMsg);
    }

    @Override
    public void f(Object ad) {
        f_2 loadedAd = (f_2) ad;
        manager.appOpenAd = loadedAd;
        manager.isLoadingAd = false;
        // loadAd and showAdIfAvailable compare this timestamp against the four-hour freshness
        // window.
        manager.loadTime = new Date().getTime();
        Log.d(manager.logTag, "onAdLoaded.");
    }
}
