package n3;

import android.content.Context;

/**
 * AdMob stand-in (play-services-ads is not served; no network): AdLoader.Builder under its short name: b holds the options and listeners, a() builds the
 * loader, whose a(request) hands the native-ad listener a blank ad at once.
 */
public final class d_2 {
    public final Options b = new Options();

    public d_2(Context context, String adUnitId) {
    }

    public Loader a() {
        return new Loader(b.nativeListener);
    }

    public static final class Options {
        z3.b_2.OnNativeAdLoadedListener nativeListener;

        public void n0(o4.x_2 options) {
        }

        public void x0(o4.z0_2 listener) {
            nativeListener = listener.listener;
        }

        public void b0(t3.d2_2 adListener) {
        }
    }

    public static final class Loader {
        private final z3.b_2.OnNativeAdLoadedListener listener;

        Loader(z3.b_2.OnNativeAdLoadedListener listener) {
            this.listener = listener;
        }

        public void a(f_2 request) {
            if (listener != null) {
                listener.onNativeAdLoaded(new ads.LoadedAd());
            }
        }
    }
}
