package ads;

/** AdMob stand-in (play-services-ads is not served; no network): the blank native ad a load hands out. */
public final class LoadedAd extends z3.b_2 {
}
