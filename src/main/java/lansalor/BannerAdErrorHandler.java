/*
 * When the banner loader reports an error, hides both banner views of the fragment given at
 * construction. The views are read when the error arrives, not when the handler is built.
 */
package lansalor;

import android.view.View;

public final class BannerAdErrorHandler implements r2.BannerAdLoader.Callback {
    public final LansalorCounterFragment fragment;

    public BannerAdErrorHandler(LansalorCounterFragment lansalorCounterFragment) {
        this.fragment = lansalorCounterFragment;
    }

    @Override
    public final void onBannerAdError(String str) {
        ra.b_2 logger = ra.d_2.a;
        logger.h("bannerAd");
        logger.b("Error on banner Ad Loading");
        LansalorCounterFragment lansalorCounterFragment = this.fragment;
        View view = lansalorCounterFragment.bannerad1;
        if (view == null) {
            h6.f_2.O("bannerad1");
            throw null;
        }
        // 8 is View.GONE, so the view takes no layout space; bannerad1 is hidden before bannerad
        // is checked.
        view.setVisibility(8);
        View view2 = lansalorCounterFragment.bannerad;
        if (view2 != null) {
            view2.setVisibility(8);
        } else {
            h6.f_2.O("bannerad");
            throw null;
        }
    }
}
