/*
 * Reacts to the full-screen events of one shown app-open ad, holding the manager, listener and
 * activity passed in by showAdIfAvailable. Dismissal and show failure both drop the ad and clear
 * isShowingAd so that a later show can proceed. Only dismissal starts a new load right away, using
 * the same activity as context.
 */
package app.ads.openad;

import android.app.Activity;
import android.util.Log;

import app.callbacks.AdShowListener;

public final class AppOpenShowCallback extends d.a_2 {
    public final AppOpenManager manager;
    public final AdShowListener listener;
    public final Activity activity;

    public AppOpenShowCallback(AppOpenManager manager, AdShowListener listener, Activity activity) {
        this.manager = manager;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public void o() {
        manager.appOpenAd = null;
        manager.isShowingAd = false;
        Log.d(manager.logTag, "onAdDismissedFullScreenContent.");
        // throws if the listener is null
        listener.getClass();
        manager.loadAd(activity);
    }

    @Override
    public void p(n3.a_2 adError) {
        manager.appOpenAd = null;
        manager.isShowingAd = false;
        String logMsg = "onAdFailedToShowFullScreenContent: " + adError.c;
        Log.d(manager.logTag, logMsg);
        // throws if the listener is null
        listener.getClass();
    }

    @Override
    public void q() {
        Log.d(manager.logTag, "onAdShowedFullScreenContent.");
    }
}
