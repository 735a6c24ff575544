package n3;

/** AdMob stand-in (play-services-ads is not served; no network): AdError under its short name; c = the message. */
public class a_2 {
    public final String c;

    public a_2(String message) {
        this.c = message;
    }
}
