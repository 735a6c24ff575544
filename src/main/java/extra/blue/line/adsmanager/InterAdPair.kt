/*
 * Holds an optional a_2 in interAM. showAd returns true whenever one is held and ads aren't
 * skipped, even when the delay timer stops b from being called. Failures from b are swallowed.
 */
package extra.blue.line.adsmanager

import android.app.Activity
import androidx.annotation.Keep
import v3.a_2

@Keep
data class InterAdPair(
    var interAM: a_2? = null,
) {

    fun isLoaded(): Boolean = interAM != null

    fun showAd(context: Activity, checkDelay: Boolean = false): Boolean {
        if (context.shouldSkipAds()) return false

        if (interAM != null) {
            if (!checkDelay || InterDelayTimer.INSTANCE.isDelaySpent()) {
                runCatching { interAM?.b(context) }
            }
            return true
        }
        return false
    }
}
