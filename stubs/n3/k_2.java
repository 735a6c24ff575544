package n3;

/** AdMob stand-in (play-services-ads is not served; no network): LoadAdError under its short name. */
public class k_2 extends a_2 {
    public k_2(String message) {
        super(message);
    }
}
