package b9;

import kotlin.coroutines.Continuation;

/**
 * kotlin.coroutines.jvm.internal.SuspendLambda under the other name the decompiled code uses:
 * subclasses override c (create) and g (invokeSuspend).
 */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation c(Object value, Continuation completion);

    public abstract Object g(Object result);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return c(value, completion);
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return g(result);
    }
}
