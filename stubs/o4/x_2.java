package o4;

/** AdMob stand-in (play-services-ads is not served; no network): NativeAdOptions under its short name. */
public final class x_2 {
    public x_2(int a, boolean b, int c, boolean d, int adChoicesPlacement, Object videoOptions, boolean g,
               int mediaAspectRatio, int i, boolean j, int k) {
    }
}
