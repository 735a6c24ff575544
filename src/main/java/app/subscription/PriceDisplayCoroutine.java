/*
 * Puts the product's price on the subscription screen each time a price value arrives. i builds a
 * new instance through c, which keeps the activity and the arriving value, and then runs g
 * immediately. g reads the fields p, q and r of the w8.h_2 value and logs them. It writes q to the
 * trial price text and, when r is false, relabels the continue button.
 */
package app.subscription;

import android.util.Log;

import com.shady.billing.SubscriptionActivity;

import taltadex.qiblafinder.truenorthcompass.R;

import databinding.SubscriptionBinding;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PriceDisplayCoroutine extends b9.g_2 implements h9.p_2 {
    public Object value;

    public PriceDisplayCoroutine(final SubscriptionActivity activity, final z8.e_2 completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final z8.e_2 c(Object value, z8.e_2 completion) {
        PriceDisplayCoroutine coroutine = new PriceDisplayCoroutine(activity, completion);
        coroutine.value = value;
        return coroutine;
    }

    @Override
    public final Object g(Object outcome) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        h6.f_2.N(outcome);
        // This cast throws ClassCastException if the stored value is not a w8.h_2, and i applies
        // the same cast before g runs.
        w8.h_2 priceInfo = (w8.h_2) this.value;

        // String.valueOf turns a null p or q into the text null, both in the log and, for q, on
        // screen.
        Object result = priceInfo.p;
        String detailsText = String.valueOf(priceInfo);
        String firstText = String.valueOf(result);
        result = priceInfo.q;
        String priceText = String.valueOf(result);
        // r is cast to Boolean and unboxed twice below, so it must be a non-null Boolean.
        Object trialEnabled = priceInfo.r;
        Log.e("Subscription Details-->", "yearlyProductDetails: " + detailsText + "-->" + firstText + "-->" + priceText + "-->" + trialEnabled);
        SubscriptionActivity subscriptionActivity = this.activity;
        String string = subscriptionActivity.getString(R.string.billing_free_trial_with_original_price);
        h6.f_2.l(string, "getString(...)");
        SubscriptionBinding binding = subscriptionActivity.getBinding();
        // With a trial, the price and the trial text are joined with one space, for example "9.99"
        // + " " + trial text; without one, the price stands alone.
        String text = ((Boolean) trialEnabled).booleanValue() ? priceInfo.q + " " + string : String.valueOf(priceInfo.q);
        binding.trialPriceText.setText((CharSequence) text);
        // Without a trial the purchase button reads "continue".
        if (!((Boolean) trialEnabled).booleanValue()) {
            subscriptionActivity.getBinding().continueButton.setText((CharSequence) subscriptionActivity.getString(R.string.continue_text));
        }
        return w8.j_2.a;
    }

    @Override
    public final Object i(Object value, Object completion) {
        // Any value other than a w8.h_2 fails here, before c or g does any work.
        PriceDisplayCoroutine coroutine = (PriceDisplayCoroutine) c((w8.h_2) value, (z8.e_2) completion);
        w8.j_2 unit = w8.j_2.a;
        coroutine.g(unit);
        return unit;
    }

    public final SubscriptionActivity activity;
}
