/*
 * Coroutine body that saves a lansalor entity holding the fragment's title, counterValue and
 * lansalorCount together with a target passed in at construction. The target is fixed when the
 * coroutine is created, while the other values are read from the fragment when the body runs. The
 * body never returns COROUTINE_SUSPENDED, so invokeSuspend completes in one call on the dispatcher
 * it was launched with.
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

public final class SaveTargetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LansalorCounterFragment fragment;
    /**
     * Used instead of fragment.targetCount, so the saved target is the one given to the
     * constructor even if the fragment's field differs.
     */
    public final int targetValue;

    public SaveTargetCoroutine(LansalorCounterFragment lansalorCounterFragment, int targetValue, Continuation continuation) {
        super(2, continuation);
        this.fragment = lansalorCounterFragment;
        this.targetValue = targetValue;
    }

    @Override // b9.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        // The captured target is passed on so every fresh instance saves the same value.
        return new SaveTargetCoroutine(this.fragment, this.targetValue, continuation);
    }

    @Override // h9.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((SaveTargetCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // b9.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        h6.f_2.N(obj);
        LansalorCounterFragment lansalorCounterFragment = this.fragment;
        LansalorDao lansalorDao = AppUtils.getDatabase(lansalorCounterFragment.a0()).lansalorDao();
        TextView titleText = lansalorCounterFragment.title;
        if (titleText == null) {
            h6.f_2.O("title");
            throw null;
        }
        String title = titleText.getText().toString();
        LansalorEntity lansalorEntity = new LansalorEntity(
                title,
                lansalorCounterFragment.counterValue,
                this.targetValue, lansalorCounterFragment.lansalorCount, null, null, null);
        ((DatabaseAndDao) lansalorDao).save(lansalorEntity);
        return Unit.INSTANCE;
    }
}
