package interstitial;

import aderrors.LoadError;

/** AdMob stand-in (play-services-ads is not served; no network): InterstitialAdLoadCallback. */
public abstract class LoadCallback {
    public void onAdFailedToLoad(LoadError error) {
    }

    public void onAdLoaded(Object ad) {
    }
}
