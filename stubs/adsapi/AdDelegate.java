package adsapi;

import android.os.RemoteException;

/** AdMob stand-in (play-services-ads is not served; no network): the ad's full-screen side: show reports shown, then dismissed, to the callback. */
public final class AdDelegate {
    private ContentCallbackAdapter callback;

    public void setContentCallback(ContentCallbackAdapter callback) throws RemoteException {
        this.callback = callback;
    }

    /**
     * Shown and dismissed fire at once, whereas real AdMob reports dismissal only when the user
     * closes the ad.
     */
    public void show() {
        if (callback != null) {
            callback.callback.onAdShown();
            callback.callback.onAdDismissed();
        }
    }
}
