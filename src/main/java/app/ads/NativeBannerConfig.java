/*
 * A listener that passes each loaded native ad straight to a caller-supplied callback. The layout
 * resource and the adView field are set but not used by this class, and adView is always null.
 */
package app.ads;

import android.content.Context;
import android.widget.FrameLayout;

import kotlin.jvm.functions.Function1;

import taltadex.qiblafinder.truenorthcompass.R;

public final class NativeBannerConfig implements z3.b_2.OnNativeAdLoadedListener {
    public final Context context;
    public final int layoutRes = R.layout.fb_native_banner_ad;
    public final Function1 callback;
    public final FrameLayout adView;

    public NativeBannerConfig(Context context, Function1 callback) {
        this.context = context;
        this.callback = callback;
        this.adView = null;
    }

    /** The loaded native ad goes to the callback. */
    @Override
    public void onNativeAdLoaded(z3.b_2 ad) {
        callback.invoke(ad);
    }
}
