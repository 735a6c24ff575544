package o4;

/** AdMob stand-in (play-services-ads is not served; no network): the wrapper that carries a native-ad-loaded listener to the loader. */
public final class z0_2 {
    public final z3.b_2.OnNativeAdLoadedListener listener;

    public z0_2(z3.b_2.OnNativeAdLoadedListener listener, int kind) {
        this.listener = listener;
    }
}
