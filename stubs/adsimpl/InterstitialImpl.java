package adsimpl;

import android.app.Activity;

import adsapi.AdDelegate;

/** AdMob stand-in (play-services-ads is not served; no network): the blank interstitial a load hands out; showing it goes through its delegate. */
public final class InterstitialImpl extends interstitial.InterstitialHandle {
    public final AdDelegate delegate = new AdDelegate();

    @Override
    public void b(Activity activity) {
        delegate.show();
    }
}
