package t7;

/** AdMob stand-in (play-services-ads is not served; no network): AdRequest.Builder under its short name. */
public final class c_2 {
    public c_2(int kind) {
    }
}
