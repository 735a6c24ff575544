/*
 * Suspend lambda that opens the counter screen and then increments the shared
 * AdFlags.navigationCount. c copies the captured fragment, texts and total into a fresh instance
 * bound to a new continuation. i creates that instance and runs g at once, which finishes without
 * suspending and returns Unit.
 */
package lansalor;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import b9.SuspendLambda;
import flags.AdFlags;
import h6.f_2;
import h9.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class NavigateZikarCoroutine extends SuspendLambda implements Function2 {
    public final String $arabic;
    public final String $engTrans;
    public final int $totalCount;
    public final DailyAzkarFragment fragment;

    public NavigateZikarCoroutine(DailyAzkarFragment fragment, String arabic, String engTrans, int totalCount, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.$arabic = arabic;
        this.$engTrans = engTrans;
        this.$totalCount = totalCount;
    }

    @Override
    public final Continuation c(Object value, Continuation continuation) {
        return new NavigateZikarCoroutine(this.fragment, this.$arabic, this.$engTrans, this.$totalCount, continuation);
    }

    @Override
    public final Object g(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        f_2.N(result);
        int totalCount = this.$totalCount;
        this.fragment.openZikarCounter(totalCount, this.$arabic, this.$engTrans);
        // The increment happens after the call, so the log inside openZikarCounter prints the old
        // value; for example, 0 is logged and the counter then becomes 1.
        AdFlags.navigationCount++;
        return Unit.INSTANCE;
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        // The scope is not used beyond the cast; all work is done in g.
        return ((NavigateZikarCoroutine) c((CoroutineScope) scope, (Continuation) continuation)).g(Unit.INSTANCE);
    }
}
