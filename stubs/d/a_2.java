package d;

/** AdMob stand-in (play-services-ads is not served; no network): FullScreenContentCallback under its short name: o = dismissed, p = failed to show, q = shown. */
public abstract class a_2 {
    public void o() {
    }

    public void p(n3.a_2 error) {
    }

    public void q() {
    }
}
