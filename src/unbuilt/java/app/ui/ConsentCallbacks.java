package app.ui;

import app.ads.AdListener;

/**
 * Pairs the location activity with a callback and holds no logic.
 */
public final class ConsentCallbacks {
    public final AdListener callback;
    public final LocationBaseActivity owner;

    public ConsentCallbacks(LocationBaseActivity locationBaseActivity, AdListener callback) {
        this.owner = locationBaseActivity;
        this.callback = callback;
    }
}
