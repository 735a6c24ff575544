package r2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import extra.blue.line.adsmanager.ADUnitPlacements;

/**
 * Stand-in for the AdMob collapsible-banner loader (no ad service here): a load puts a blank
 * banner into the container at once; no error is reported.
 */
public final class BannerAdLoader {
    public final int kind;

    public BannerAdLoader(int kind) {
        this.kind = kind;
    }

    public final void load(FragmentActivity activity, FrameLayout container, ADUnitPlacements placement, Callback callback) {
        container.removeAllViews();
        container.addView(new View(activity), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 1));
    }

    /** Told when a banner cannot be shown. */
    public interface Callback {
        void onBannerAdError(String message);
    }
}
