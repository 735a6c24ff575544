package z3;

/**
 * AdMob stand-in (play-services-ads is not served; no network): NativeAd under its short name.
 * The stand-in's ads are blank: no headline, body or call to action.
 */
public abstract class b_2 {
    public String getHeadline() {
        return null;
    }

    public String getBody() {
        return null;
    }

    public String getCallToAction() {
        return null;
    }

    /** Told when a native ad has loaded. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(b_2 ad);
    }
}
