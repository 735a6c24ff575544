/*
 * Inserts one LansalorEntity taken from the zikr counter screen. i builds a fresh instance through
 * c, which keeps only the fragment, and runs its body g at once. g reads the fragment when it runs
 * and returns Unit without suspending.
 */
package lansalor;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.lansalor.db.LansalorEntity;
import b9.SuspendLambda;
import app.lansalor.db.DatabaseAndDao;
import h6.f_2;
import h9.Function2;
import kotlinx.coroutines.CoroutineScope;
import utils.AppUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SaveZikrTargetCoroutine extends SuspendLambda implements Function2 {
    public final ZikrCounterFragment fragment;

    public SaveZikrTargetCoroutine(ZikrCounterFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation c(Object value, Continuation continuation) {
        return new SaveZikrTargetCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object g(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        f_2.N(result);
        // engData, turned into text by String.valueOf, becomes the title. This body calls insert,
        // where the Lansalor coroutines call save.
        ZikrCounterFragment fragment = this.fragment;
        ((DatabaseAndDao) AppUtils.getDatabase(fragment.a0()).lansalorDao()).insert(new LansalorEntity(String.valueOf(fragment.engData), fragment.counterValue, fragment.targetCount, fragment.lansalorCount, null, null, null));
        return Unit.INSTANCE;
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        return ((SaveZikrTargetCoroutine) c((CoroutineScope) scope, (Continuation) continuation)).g(Unit.INSTANCE);
    }
}
