/*
 * Handles the outcome of an interstitial ad load. On failure it logs the message and calls
 * onFailed. On success it attaches an InterstitialShowCallback built from the same callbacks and
 * settings, so that dismissal and show errors are handled later, and then passes the ad, wrapped
 * in InterAdPair, to onLoaded. Every callback is optional and is skipped when null.
 */
package app.ads;

import android.content.Context;
import android.os.RemoteException;

import aderrors.LoadError;

import adsapi.AdDelegate;
import adsapi.ContentCallbackAdapter;
import adsapi.Texts;

import adsimpl.AdLogs;
import adsimpl.InterstitialImpl;

import extra.blue.line.adsmanager.ADUnitType;
import extra.blue.line.adsmanager.InterAdPair;

import interstitial.InterstitialHandle;
import interstitial.LoadCallback;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import logging.AppLogger;
import logging.AppLogger2;

public final class InterstitialLoadCallback extends LoadCallback {
    public final Function0 onFailed;
    public final Function0 onFallback;
    public final boolean fallbackEnabled;
    public final Function1 onLoaded;
    public final Context context;
    public final ADUnitType adUnitType;

    public InterstitialLoadCallback(Context context, ADUnitType adUnitType, Function0 onFailed, Function0 onFallback, Function1 onLoaded, boolean fallbackEnabled) {
        this.onFailed = onFailed;
        this.onLoaded = onLoaded;
        this.onFallback = onFallback;
        this.fallbackEnabled = fallbackEnabled;
        this.context = context;
        this.adUnitType = adUnitType;
    }

    @Override
    public final void onAdFailedToLoad(LoadError error) {
        AppLogger logger = AppLogger2.logger;
        logger.debug("flw66->15>");
        logger.debug(Texts.concat("onFailed Inter AM ", (String) error.message));
        Function0 failed = this.onFailed;
        if (failed != null) {
            failed.invoke();
        }
    }

    @Override
    public final void onAdLoaded(Object obj) {
        // The loaded object must be an InterstitialHandle and, below, an InterstitialImpl;
        // anything else throws ClassCastException.
        InterstitialHandle ad = (InterstitialHandle) obj;
        AppLogger logger = AppLogger2.logger;
        logger.debug("flw66->16>");
        logger.debug("onAdLoaded Inter AM");
        // Argument order matters: onFallback becomes the show callback's dismissal handler,
        // onFailed becomes its fallback, and fallbackEnabled becomes reloadOnDismiss.
        InterstitialShowCallback showCallback = new InterstitialShowCallback(this.context, this.adUnitType, this.onFallback, this.onFailed, this.onLoaded, this.fallbackEnabled);
        InterstitialImpl impl = (InterstitialImpl) ad;
        // A RemoteException from setting the content callback is logged and swallowed, so onLoaded
        // is still called even if the show callback was not attached.
        try {
            AdDelegate delegate = impl.delegate;
            // With no delegate, the show callback is not attached and no error is reported.
            if (delegate != null) {
                delegate.setContentCallback(new ContentCallbackAdapter(showCallback));
            }
        } catch (RemoteException e) {
            AdLogs.logRemoteError(e);
        }
        Function1 loaded = this.onLoaded;
        if (loaded != null) {
            loaded.invoke(new InterAdPair(ad));
        }
    }
}
