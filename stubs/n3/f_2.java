package n3;

/** AdMob stand-in (play-services-ads is not served; no network): AdRequest under its short name. */
public final class f_2 {
    public f_2(t7.c_2 builder) {
    }
}
