package z3;

/** AdMob stand-in (play-services-ads is not served; no network): NativeAd under its shrunk name (blank: no headline, body or media). */
public abstract class b_2 {
    /** Told when a native ad has loaded. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(b_2 ad);
    }
}
