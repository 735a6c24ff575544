/*
 * Turns a Boolean event into a screen action. c builds a fresh instance that holds the same
 * activity and stores the event in shouldFinish, and i runs c and then g straight away. g logs the
 * event and closes SubscriptionActivity when the stored value is true.
 */
package app.subscription;

import com.shady.billing.SubscriptionActivity;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class BuyEventCoroutine extends b9.g_2 implements h9.p_2 {
    public boolean shouldFinish;

    public BuyEventCoroutine(SubscriptionActivity activity, z8.e_2 completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final z8.e_2 c(Object value, z8.e_2 completion) {
        BuyEventCoroutine coroutine = new BuyEventCoroutine(activity, completion);
        // The cast throws ClassCastException for a value that is not a Boolean, and unboxing fails
        // on null.
        coroutine.shouldFinish = (Boolean) value;
        return coroutine;
    }

    @Override
    public final Object g(Object outcome) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        h6.f_2.N(outcome);
        boolean shouldFinish = this.shouldFinish;
        ra.d_2.a.b("viewModel.buyEvent");
        // A false value only leaves the log line behind.
        if (shouldFinish) {
            this.activity.finish();
        }
        return w8.j_2.a;
    }

    @Override
    public final Object i(Object value, Object completion) {
        boolean booleanValue = (Boolean) value;
        z8.e_2 continuation = (z8.e_2) completion;
        BuyEventCoroutine coroutine = (BuyEventCoroutine) c(booleanValue, continuation);
        w8.j_2 unit = w8.j_2.a;
        coroutine.g(unit);
        return unit;
    }

    public final SubscriptionActivity activity;
}
