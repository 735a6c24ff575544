/*
 * Saves a snapshot of the Lansalor counter screen as a LansalorEntity. invoke makes a fresh
 * instance through create, which copies only the fragment, and runs invokeSuspend on it at once.
 * invokeSuspend reads the title view and the fragment's counterValue, targetCount and
 * lansalorCount at the moment it runs. It then saves the entity and returns Unit without ever
 * suspending.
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

public final class SaveLansalorTargetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LansalorCounterFragment fragment;

    public SaveLansalorTargetCoroutine(LansalorCounterFragment lansalorCounterFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = lansalorCounterFragment;
    }

    @Override // b9.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveLansalorTargetCoroutine(this.fragment, continuation);
    }

    @Override // h9.Function2
    public final Object invoke(Object scope, Object continuation) {
        // create ignores the scope, so the cast only checks its type, and an argument of another
        // type throws ClassCastException.
        return ((SaveLansalorTargetCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // b9.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        h6.f_2.N(obj);
        LansalorCounterFragment lansalorCounterFragment = this.fragment;
        LansalorDao lansalorDao = AppUtils.getDatabase(lansalorCounterFragment.a0()).lansalorDao();
        TextView titleText = lansalorCounterFragment.title;
        // A title view that is still null ends the run with a throw, so no row is saved.
        if (titleText == null) {
            h6.f_2.O("title");
            throw null;
        }
        String title = titleText.getText().toString();
        // Unlike SaveWrappedCountCoroutine, this reads the target live from the fragment. The DAO
        // must be a DatabaseAndDao, or the cast before save throws ClassCastException.
        LansalorEntity lansalorEntity = new LansalorEntity(
                title,
                lansalorCounterFragment.counterValue,
                lansalorCounterFragment.targetCount, lansalorCounterFragment.lansalorCount, null,
                null, null);
        ((DatabaseAndDao) lansalorDao).save(lansalorEntity);
        return Unit.INSTANCE;
    }
}
