package v3;

import android.app.Activity;
import android.content.Context;

/** AdMob stand-in (play-services-ads is not served; no network): InterstitialAd under its short name: a = load (hands the callback a blank ad at once), b = show. */
public abstract class a_2 {
    public static void a(Context context, String adUnitId, n3.f_2 request, interstitial.LoadCallback callback) {
        callback.onAdLoaded(new adsimpl.InterstitialImpl());
    }

    public abstract void b(Activity activity);
}
