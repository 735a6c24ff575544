/*
 * Keeps at most one app-open ad, loads it on demand and shows it over an activity. The constructor
 * registers the instance for activity callbacks and process lifecycle events, so it must be given
 * an Application context or the cast fails. loadAd starts a request unless one is in flight or a
 * fresh ad is held, and AppOpenAdLoadCallback later fills appOpenAd and loadTime.
 * showAdIfAvailable either shows the held ad, attaching an AppOpenShowCallback that clears it when
 * it ends, or starts a load when the ad is missing or stale. While isShowingAd is true, a second
 * show is blocked and currentActivity is not changed.
 */
package app.ads.openad;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.Date;

import app.callbacks.AdShowListener;
import logging.AppLogger2;
import app.ui.AppOpenAdScreen;

import o4.f_2;
import o4.n3_2;

public final class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    public final Context context;
    public final String adUnitId;
    public final String placement;
    public final String logTag;
    /**
     * Null until a load succeeds, and reset to null when the shown ad is dismissed or fails to
     * show.
     */
    public f_2 appOpenAd;
    public Activity currentActivity;
    /**
     * Set before a request is sent and cleared by both load outcomes, so overlapping requests are
     * skipped.
     */
    public boolean isLoadingAd;
    public boolean isShowingAd;
    /**
     * Milliseconds since the epoch at which the current ad arrived.
     */
    public long loadTime;
    private boolean enabled = true;

    public AppOpenManager(Context context, String adUnitId) {
        h6.f_2.m(context, "context");
        this.context = context;
        this.adUnitId = adUnitId;
        this.placement = "app_open_ad";
        ((Application) context).registerActivityLifecycleCallbacks(this);
        // Process-level ON_START events from this observer drive onMoveToForeground.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        this.logTag = "AppOpenManagerProj";
    }

    public final void loadAd(Context context) {
        h6.f_2.m(context, "context");
        String logTag = this.logTag;
        Log.d(logTag, "callback      1.");
        // While isLoadingAd is true, this condition fails and the call does nothing, so repeated
        // triggers cannot stack requests.
        if (!h6.f_2.i(context) && (placement == null || h6.f_2.F(placement)) && !isLoadingAd) {
            // a loaded ad counts as fresh for four hours
            if (appOpenAd != null && new Date().getTime() - loadTime < 14400000) {
                // Example: an ad loaded 10800000 ms (3 h) ago is kept and no request is made,
                // while one at 14400000 ms or older is replaced.
                return;
            }
            // Set before the asynchronous call so that a call arriving before the result is
            // skipped.
            isLoadingAd = true;
            try {
                t7.c_2 builder = new t7.c_2(18);
                n3.f_2 request = new n3.f_2(builder);
                Log.d(logTag, "callback      2.");
                // The result arrives later through AppOpenAdLoadCallback, which clears isLoadingAd
                // in both cases.
                f_2.a(context, adUnitId, request, new AppOpenAdLoadCallback(this));
            } catch (Throwable th) {
                h6.f_2.q(th);
            }
        }
    }

    /**
     * Without a fresh ad, this only starts a load and returns, so the caller must try again later.
     * Any exception is caught and handed to h6.f_2.q instead of being thrown.
     */
    public final void showAdIfAvailable(Activity activity, AdShowListener callback) {
        String logTag = this.logTag;
        try {
            Log.d(logTag, "callback      0.");
            if (isShowingAd) {
                Log.d(logTag, "The app open ad is already showing.");
                return;
            }
            // Because this check uses >=, an ad exactly 14400000 ms old counts as stale, the
            // mirror of loadAd's < check.
            if (appOpenAd == null || new Date().getTime() - loadTime >= 14400000) {
                Log.d(logTag, "The app open ad is not ready yet.");
                loadAd(activity);
                return;
            }
            Log.d(logTag, "Will show ad.");
            f_2 ad = appOpenAd;
            h6.f_2.k(ad);
            AppOpenShowCallback showCallback = new AppOpenShowCallback(this, callback, activity);
            // The callback is attached before show so that dismissal or a show failure can reset
            // isShowingAd and appOpenAd.
            ad.b.p = showCallback;
            // Set before show so that a repeated call, or onActivityStarted for the ad's own
            // screen, sees the ad as showing.
            isShowingAd = true;
            f_2 ad2 = appOpenAd;
            h6.f_2.k(ad2);
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                ad2.show(activity);
            } catch (RemoteException e) {
                n3_2.g(e);
            }
        } catch (Throwable th) {
            h6.f_2.q(th);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        h6.f_2.m(activity, "activity");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        h6.f_2.m(activity, "activity");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        h6.f_2.m(activity, "activity");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        h6.f_2.m(activity, "activity");
        AppLogger2.INSTANCE.log("OnResumed");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        h6.f_2.m(activity, "activity");
        h6.f_2.m(outState, "outState");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        h6.f_2.m(activity, "activity");
        // While an ad is showing, the stored activity is left alone. Otherwise it is kept only if
        // it implements AppOpenAdScreen, else set to null.
        if (!isShowingAd) {
            AppOpenAdScreen screen = activity instanceof AppOpenAdScreen ? (AppOpenAdScreen) activity : null;
            currentActivity = screen == null ? null : activity;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        h6.f_2.m(activity, "activity");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onMoveToForeground() {
        // Runs each time the process returns to the foreground and defers the work by 100 ms on a
        // Handler bound to the current thread's Looper.
        new Handler().postDelayed(new ForegroundAdRunnable(this, 22), 100L);
    }

    /** False skips the app-open ad on the next return to the foreground (e.g. from a share chooser). */
    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
