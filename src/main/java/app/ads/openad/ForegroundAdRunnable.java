/*
 * On run, target is cast to AppOpenManager. A disabled manager is only re-enabled and shows
 * nothing this time. An enabled one shows the ad over its current activity, with this as listener,
 * or does nothing when it has no current activity.
 */
package app.ads.openad;

import app.callbacks.AdShowListener;

/** Posted by AppOpenManager (kind 22) when the app comes to the foreground: shows the app-open ad over the current screen. */
public final class ForegroundAdRunnable implements Runnable, AdShowListener {
    public final Object target;
    public final int kind;

    public ForegroundAdRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        AppOpenManager manager = (AppOpenManager) target;
        if (!manager.getEnabled()) {
            manager.setEnabled(true);
            return;
        }
        if (manager.currentActivity != null) {
            manager.showAdIfAvailable(manager.currentActivity, this);
        }
    }
}
