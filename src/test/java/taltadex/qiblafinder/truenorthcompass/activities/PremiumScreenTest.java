/*
 * Checks the premium screen's price text, purchase flow and close paths against the billing
 * layer's static test overrides. buy presses Continue, checks that the billing library's proxy
 * activity was started, and creates it so the purchase answer comes back. The overrides decide
 * that answer and the product list, and unpay clears both after every test, so unpaid is the
 * default.
 */
package taltadex.qiblafinder.truenorthcompass.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.android.billingclient.api.ProxyBillingActivity;
import com.google.android.material.appbar.MaterialToolbar;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.subscription.PriceDisplayCoroutine;
import billing.PlayBilling;
import taltadex.qiblafinder.truenorthcompass.R;
import w8.h_2;
import x2.k_2;

@RunWith(RobolectricTestRunner.class)
public class PremiumScreenTest {

    @After
    public void unpay() {
        PlayBilling.setPurchasedForTest(false);
        PlayBilling.setProductsForTest(null);
    }

    private Subscription_Activity_ openFromSplash() {
        // "isSplash" marks the screen as opened by the splash, and the close tests rely on that.
        Intent intent = new Intent().putExtra("isSplash", true);
        ActivityController<Subscription_Activity_> controller = Robolectric.buildActivity(Subscription_Activity_.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** Continue opens the store's purchase screen; its answer comes back to the premium screen. */
    private void buy(Subscription_Activity_ screen) throws Exception {
        screen.findViewById(R.id.continueButton).performClick();
        Intent purchase = shadowOf(screen).getNextStartedActivity();
        assertEquals(ProxyBillingActivity.class.getName(), purchase.getComponent().getClassName());
        // Creating the proxy activity from the captured intent runs the purchase step; idle
        // delivers its answer to the screen.
        Robolectric.buildActivity(ProxyBillingActivity.class, purchase).create();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsTheStoresPriceAndStaysUnpaidWhenTheStoreSaysNotPurchased() throws Exception {
        // The override supplies the price string; the expected text is that price followed by the
        // free-trial wording.
        PlayBilling.setProductsForTest(List.of(new k_2("premium_yearly", "subs", "$12.49", true, "test-offer")));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((MaterialToolbar) home.findViewById(R.id.topAppBarHome)).getMenu().performIdentifierAction(R.id.premiumID, 0);
        Subscription_Activity_ screen = Robolectric.buildActivity(Subscription_Activity_.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        String trial = screen.getString(R.string.billing_free_trial_with_original_price);
        assertEquals("$12.49 " + trial, ((TextView) screen.findViewById(R.id.trialPriceText)).getText().toString());

        buy(screen);

        // With no purchase reported, the screen stays open.
        assertFalse(screen.isFinishing());
        assertFalse(h6.f_2.i(screen));
    }

    @Test
    public void aPurchaseMakesThePremiumCheckTrueAndClosesTheScreen() throws Exception {
        Subscription_Activity_ screen = openFromSplash();
        // The override is set only after the screen has opened, so only the purchase step sees it
        // as bought.
        PlayBilling.setPurchasedForTest(true);

        buy(screen);

        assertTrue(h6.f_2.i(screen));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void closeAndBackFromTheSplashLeaveTheApp() {
        Subscription_Activity_ screen = openFromSplash();
        // Back and the close button each finish a screen opened from the splash.
        screen.onBackPressed();
        assertTrue(screen.isFinishing());

        Subscription_Activity_ other = openFromSplash();
        other.findViewById(R.id.closeButton).performClick();
        assertTrue(other.isFinishing());
    }

    @Test
    public void withoutATrialThePriceStandsAloneAndTheButtonSaysContinue() {
        Subscription_Activity_ screen = openFromSplash();
        // Calling the price display from the test skips the store entirely; with "$4.99" and
        // false, the expected result is the bare price and the continue_text label.
        new PriceDisplayCoroutine(screen, null).i(new h_2(null, "$4.99", false), null);
        assertEquals("$4.99", ((TextView) screen.findViewById(R.id.trialPriceText)).getText().toString());
        assertEquals(screen.getString(R.string.continue_text), ((TextView) screen.findViewById(R.id.continueButton)).getText().toString());
    }
}
