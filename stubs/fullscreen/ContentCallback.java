package fullscreen;

import aderrors.ShowError;

/** AdMob stand-in (play-services-ads is not served; no network): FullScreenContentCallback (interstitials). */
public abstract class ContentCallback {
    public void onAdDismissed() {
    }

    public void onAdFailedToShow(ShowError error) {
    }

    public void onAdShown() {
    }
}
