package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;

import billing.PlayBilling;
import x2.b_2;
import x2.w_2;

/**
 * Stand-in for Google Play Billing's client library (not served), under the name the code calls: the store's purchase screen. It answers at once with what the store stand-in holds:
 * purchased only after a test's own call, else the user cancelled (response 1).
 */
public class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unlike the library's ProxyBillingActivity, which starts Google Play's purchase flow and
        // relays its result, nothing is shown here: b_2.active is answered during onCreate.
        if (b_2.active != null) {
            b_2.active.c(PlayBilling.isPurchased() ? w_2.i : w_2.a("User canceled.", 1));
        }
        finish();
    }
}
