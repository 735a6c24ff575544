package aderrors;

/** AdMob stand-in (play-services-ads is not served; no network): AdError of a failed show. */
public final class ShowError {
}
