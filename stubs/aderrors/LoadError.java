package aderrors;

/** AdMob stand-in (play-services-ads is not served; no network): LoadAdError. */
public final class LoadError {
    public Object message;
}
