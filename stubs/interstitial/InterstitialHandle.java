package interstitial;

/** AdMob stand-in (play-services-ads is not served; no network): the loaded interstitial as the load callback sees it. */
public abstract class InterstitialHandle extends v3.a_2 {
}
