package b9;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import z8.e_2;

/** kotlin.coroutines.jvm.internal.ContinuationImpl under the name the decompiled code uses: g = invokeSuspend. */
public abstract class c_2 extends ContinuationImpl implements e_2 {
    public c_2(e_2 completion) {
        super(completion);
    }

    public abstract Object g(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return g(result);
    }
}
