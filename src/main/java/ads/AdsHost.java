/*
 * isAdsEnabled lets callers ask whether this screen takes ads.
 */
package ads;

/** A screen that shows ads in its ad slots. */
public interface AdsHost {
   boolean isAdsEnabled();
}
