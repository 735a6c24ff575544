/*
 * Saves the Lansalor counter screen as a LansalorEntity whose target is whatever the caller passed
 * in. invoke copies this instance through create and runs invokeSuspend at once. The body fetches
 * the DAO, reads the title view and the live counts from the fragment, saves the entity and
 * returns Unit with no suspension point.
 */
package lansalor;

import android.widget.TextView;

import app.lansalor.db.DatabaseAndDao;
import app.lansalor.db.LansalorDao;
import app.lansalor.db.LansalorEntity;

import utils.AppUtils;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Saves the counter with a target fixed at construction. The fragment's targetCount field is not
 * consulted.
 */
public final class SaveWrappedCountCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LansalorCounterFragment fragment;
    /**
     * Stored as given with no range check, so a zero or negative target is saved unchanged.
     */
    public final int targetValue;

    public SaveWrappedCountCoroutine(LansalorCounterFragment lansalorCounterFragment, int targetValue, Continuation continuation) {
        super(2, continuation);
        this.fragment = lansalorCounterFragment;
        this.targetValue = targetValue;
    }

    @Override // b9.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        // Every new instance keeps the captured target, so repeated launches store the same value.
        return new SaveWrappedCountCoroutine(this.fragment, this.targetValue, continuation);
    }

    @Override // h9.Function2
    public final Object invoke(Object scope, Object continuation) {
        // The scope is only cast, since create ignores it, and a value of another type throws
        // ClassCastException.
        return ((SaveWrappedCountCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // b9.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        h6.f_2.N(obj);
        LansalorCounterFragment lansalorCounterFragment = this.fragment;
        // The DAO is fetched anew on each run. The cast before save throws ClassCastException if
        // it is not a DatabaseAndDao.
        LansalorDao lansalorDao = AppUtils.getDatabase(lansalorCounterFragment.a0()).lansalorDao();
        TextView titleText = lansalorCounterFragment.title;
        // A null title view stops the run before the entity is built, so nothing is saved.
        if (titleText == null) {
            h6.f_2.O("title");
            throw null;
        }
        String title = titleText.getText().toString();
        // Title, count and page index are read when the coroutine runs, while the target stays as
        // captured. The last three entity fields are null.
        LansalorEntity lansalorEntity = new LansalorEntity(
                title,
                lansalorCounterFragment.counterValue,
                this.targetValue, lansalorCounterFragment.lansalorCount, null, null, null);
        ((DatabaseAndDao) lansalorDao).save(lansalorEntity);
        return Unit.INSTANCE;
    }
}
