package o4;

import android.app.Activity;
import android.content.Context;

/** AdMob stand-in (play-services-ads is not served; no network): AppOpenAd. A load hands the callback a blank ad at once; show reports shown, then dismissed. */
public final class f_2 {
    public final g_2 b = new g_2();

    public static void a(Context context, String adUnitId, n3.f_2 request, f0.b_2 callback) {
        callback.f(new f_2());
    }

    public void show(Activity activity) {
        d.a_2 callback = b.p;
        if (callback != null) {
            callback.q();
            callback.o();
        }
    }
}
