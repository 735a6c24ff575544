package com.google.ads.mediation;

/** AdMob stand-in (play-services-ads is not served; no network): the mediation adapter's AdListener under its short name. */
public final class e_2 {
    public e_2(Object adapter) {
    }
}
