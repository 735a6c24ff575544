package adsimpl;

import android.os.RemoteException;
import android.util.Log;

/** AdMob stand-in (play-services-ads is not served; no network): its internal error log. */
public final class AdLogs {
    public static void logRemoteError(RemoteException error) {
        Log.w("Ads", error);
    }
}
