package app.subscription

import android.content.Context
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import x2.b_2
import x2.k_2

/**
 * Holds the Play Billing client and the premium product's details. A purchase outcome becomes a
 * buy event: true once the store holds the purchase, so the premium screen closes.
 */
class BillingManager(context: Context) {
    @JvmField
    val productDetailsFlow = MutableStateFlow<k_2?>(null)
    @JvmField
    val buyEvent = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    @JvmField
    val billingClient = b_2(context) { result -> buyEvent.tryEmit(result.a == 0 && h6.f_2.i(context)) }

    init {
        if (billingClient.a()) {
            productDetailsFlow.value = k_2(PREMIUM_PRODUCT, "subs", "\$9.99", true, "premium-yearly-trial")
        }
    }

    companion object {
        const val PREMIUM_PRODUCT = "premium_yearly"
    }
}
