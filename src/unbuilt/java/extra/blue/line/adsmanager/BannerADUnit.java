/*
 * Extends ADUnitType with a getter and setter for an ad size value.
 */
package extra.blue.line.adsmanager;

import androidx.annotation.Keep;

import n3.g_2;

@Keep
public interface BannerADUnit extends ADUnitType {
    g_2 getAdSizeAM();

    void setAdSizeAM(g_2 adSize);
}
