package t3;

/** AdMob stand-in (play-services-ads is not served; no network): the wrapper that carries an AdListener to the loader. */
public final class d2_2 {
    public d2_2(com.google.ads.mediation.e_2 listener) {
    }
}
