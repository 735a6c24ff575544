/*
 * The contract each placement implements; @Keep keeps its method names through code shrinking, and
 * getAdUnitIDAM yields a resource id.
 */
package extra.blue.line.adsmanager;

import androidx.annotation.Keep;

/** One ad placement: the network order, the AdMob unit id (a string resource) and native options. */
@Keep
public interface ADUnitType {
    AdsPriority getPriority();

    Number getAdUnitIDAM();

    int getMediaAspectRatio();

    int getAdChoicesPlacement();
}
