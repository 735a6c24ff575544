/*
 * Exposes two flows to the premium screen: productDetailsFlow, which starts as null, and buyEvent,
 * which carries one Boolean per purchase result. The product query runs once, at construction, and
 * only when billingClient.a() returns true; otherwise productDetailsFlow stays null for this
 * instance's life.
 */
package app.subscription

import android.content.Context
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import x2.b_2
import x2.k_2

/**
 * Holds the Play Billing client and the premium product's details, as the client's product-details
 * query answers them (null while the store has no such product). A purchase outcome becomes a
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
            // firstOrNull leaves the flow at null when the query returns an empty list.
            billingClient.g(listOf(PREMIUM_PRODUCT), "subs") { _, details -> productDetailsFlow.value = details.firstOrNull() }
        }
    }

    companion object {
        const val PREMIUM_PRODUCT = "premium_yearly"
    }
}
