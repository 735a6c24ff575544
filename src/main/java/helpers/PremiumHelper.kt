/*
 * Premium status, answered by h6.f_2.i from the Play Billing purchase flag.
 */
package helpers

import android.content.Context

object PremiumHelper {
    @JvmStatic
    fun isPremium(context: Context): Boolean = h6.f_2.i(context)
}
