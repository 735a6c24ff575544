package r2;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import extra.blue.line.adsmanager.ADUnitType;
import lansalor.BannerAdErrorHandler;
import taltadex.qiblafinder.truenorthcompass.R;

/**
 * Loads a banner into a frame. With the AdMob stand-in the banner is blank and loads at once;
 * premium users get none, which goes to the error handler (it hides the banner frames).
 */
public final class BannerAdLoader {
    public BannerAdLoader(int kind) {
    }

    public void load(Activity activity, FrameLayout container, ADUnitType unit, BannerAdErrorHandler errorHandler) {
        if (h6.f_2.i(activity)) {
            errorHandler.onBannerAdError("premium");
            return;
        }
        TextView banner = new TextView(activity);
        banner.setText(R.string.ad_label);
        container.removeAllViews();
        container.addView(banner);
    }
}
