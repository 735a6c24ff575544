package b9;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import z8.e_2;

/**
 * kotlin.coroutines.jvm.internal.SuspendLambda under the name the decompiled code uses: subclasses
 * override c (create) and g (invokeSuspend).
 */
public abstract class g_2 extends SuspendLambda implements e_2 {
    public g_2(int arity, e_2 completion) {
        super(arity, completion);
    }

    public abstract e_2 c(Object value, e_2 completion);

    public abstract Object g(Object result);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return c(value, e_2.of(completion));
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return g(result);
    }
}
