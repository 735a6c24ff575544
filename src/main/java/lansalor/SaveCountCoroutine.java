/*
 * Saves one counter row on a coroutine. g fetches the lansalor DAO from the app database through
 * the fragment's a0() context. It then inserts an entity built from engData, counterValue, the
 * captured count and lansalorCount. The count is fixed when the instance is created, while the
 * fragment fields are read only when g runs.
 */
package lansalor;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.lansalor.db.LansalorDao;
import app.lansalor.db.LansalorEntity;
import b9.SuspendLambda;
import app.lansalor.db.DatabaseAndDao;
import h6.f_2;
import h9.Function2;
import kotlinx.coroutines.CoroutineScope;
import utils.AppUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Same insert as SaveLansalorCoroutine, except the second counter slot takes the given count
 * instead of targetCount.
 */
public final class SaveCountCoroutine extends SuspendLambda implements Function2 {
    public final int $count;
    public final ZikrCounterFragment fragment;

    public SaveCountCoroutine(ZikrCounterFragment fragment, int count, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.$count = count;
    }

    @Override
    public final Continuation c(Object value, Continuation continuation) {
        return new SaveCountCoroutine(this.fragment, this.$count, continuation);
    }

    @Override
    public final Object g(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        f_2.N(result);
        ZikrCounterFragment fragment = this.fragment;
        // The database is looked up on every run rather than cached in this instance.
        LansalorDao dao = AppUtils.getDatabase(fragment.a0()).lansalorDao();
        String name = String.valueOf(fragment.engData);
        // counterValue is read at execution time, so any change the fragment makes before the
        // coroutine runs is saved.
        int firstCounter = fragment.counterValue;
        // The captured count goes into the third constructor slot.
        int count = this.$count;
        ((DatabaseAndDao) dao).insert(new LansalorEntity(name, firstCounter, count, fragment.lansalorCount, null, null, null));
        return Unit.INSTANCE;
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        // i builds a new instance for the continuation and runs g directly, which returns Unit
        // without suspending.
        return ((SaveCountCoroutine) c((CoroutineScope) scope, (Continuation) continuation)).g(Unit.INSTANCE);
    }
}
