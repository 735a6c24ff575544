package f0;

/** AdMob stand-in (play-services-ads is not served; no network): the app-open ad load callback under its short name: e = failed to load, f = loaded. */
public abstract class b_2 {
    public void e(n3.k_2 error) {
    }

    public void f(Object ad) {
    }
}
