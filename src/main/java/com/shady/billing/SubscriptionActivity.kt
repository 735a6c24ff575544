/*
 * Premium purchase screen backed by a BillingManager, reached through BillingViewModel and
 * BillingRepository. onCreate inflates the layout and wires close and continue to
 * PurchaseClickListener kinds 0 and 1. It then starts two collectors on lifecycleScope: non-null
 * product details go to PriceDisplayCoroutine, and each buy event goes to BuyEventCoroutine.
 */
package com.shady.billing

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.subscription.BillingManager
import app.subscription.BuyEventCoroutine
import app.subscription.PriceDisplayCoroutine
import app.subscription.PurchaseClickListener
import app.widget.l_2
import databinding.SubscriptionBinding
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import w8.h_2

/**
 * The premium screen: the product's price and trial text, close, and continue (the purchase flow);
 * a completed purchase closes it.
 */
open class SubscriptionActivity : l_2() {
    /**
     * Lazy, so ViewModelProvider is asked only once the activity is in use. The view model, and
     * with it the BillingManager, outlives configuration changes.
     */
    val viewModel: BillingViewModel by lazy { ViewModelProvider(this).get(BillingViewModel::class.java) }
    lateinit var binding: SubscriptionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SubscriptionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.closeButton.setOnClickListener(PurchaseClickListener(this, 0))
        binding.continueButton.setOnClickListener(PurchaseClickListener(this, 1))
        // BillingManager is built inside the view model's repository, so its billing client and
        // product query are created once per view model, not once per onCreate.
        val manager = viewModel.billingRepository.billingManager
        lifecycleScope.launch {
            // filterNotNull skips the initial null, so the price appears only after details
            // arrive. A StateFlow gives each new collector its latest value, so a recreated screen
            // shows the price at once.
            manager.productDetailsFlow.filterNotNull().collect {
                PriceDisplayCoroutine(this@SubscriptionActivity, null).i(h_2(it, it.price, it.hasTrial), null)
            }
        }
        lifecycleScope.launch {
            // buyEvent has no replay, so an event emitted while no collector runs is never seen
            // here.
            manager.buyEvent.collect { BuyEventCoroutine(this@SubscriptionActivity, null).i(it, null) }
        }
    }

    companion object {
        const val CLASS_FLAGS = 0
    }
}

class BillingViewModel(application: Application) : AndroidViewModel(application) {
    val billingRepository = BillingRepository(application)
}

/**
 * Takes the Application, so the billing objects hold the application context rather than an
 * activity.
 */
class BillingRepository(application: Application) {
    val billingManager = BillingManager(application)
}
