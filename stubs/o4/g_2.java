package o4;

/** AdMob stand-in (play-services-ads is not served; no network): the app-open ad's content-callback holder; p = the callback. */
public final class g_2 {
    public d.a_2 p;
}
