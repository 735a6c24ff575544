/*
 * Each constant holds a string resource id for its AdMob unit and returns it boxed as a Number, so
 * the number is a resource id to resolve, not the unit id. Every placement reports ADMOB priority
 * and the same native options. @Keep stops code shrinking from removing or renaming the enum and
 * its members.
 */
package extra.blue.line.adsmanager;

import androidx.annotation.Keep;

import taltadex.qiblafinder.truenorthcompass.R;

/** The app's ad placements. */
@Keep
public enum ADUnitPlacements implements ADUnitType {
    INTER_SPLASH_AD(R.string.inter_splash_am),
    INTER_OPEN_PDF_AD(R.string.inter_in_app_am),
    MM_HOME_NATIVE_AD(R.string.native_home_am),
    MM_COLLAPSABLE_BANNER_AD(R.string.banner_collapsible_am);

    private final int adUnitIDAM;

    ADUnitPlacements(int adUnitIDAM) {
        this.adUnitIDAM = adUnitIDAM;
    }

    @Override
    public AdsPriority getPriority() {
        return AdsPriority.ADMOB;
    }

    @Override
    public Number getAdUnitIDAM() {
        return adUnitIDAM;
    }

    /** NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_ANY */
    @Override
    public int getMediaAspectRatio() {
        return 1;
    }

    /** NativeAdOptions.ADCHOICES_TOP_RIGHT */
    @Override
    public int getAdChoicesPlacement() {
        return 1;
    }
}
