/*
 * Does the same forwarding as SuspendLambda, but is typed on e_2. The constructor takes an e_2
 * completion, and c takes and returns e_2, so create first passes the incoming Continuation
 * through e_2.of. The class also implements e_2, so a g_2 can go wherever an e_2 is expected.
 */
package b9;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendFunction;
import kotlin.jvm.internal.FunctionBase;

import z8.e_2;

/**
 * kotlin.coroutines.jvm.internal.SuspendLambda under the short name the code calls: subclasses
 * override c (create) and g (invokeSuspend). Built on ContinuationImpl like the real class, with raw
 * function types so that Java subclasses may also implement the raw h9 function names.
 */
public abstract class g_2 extends ContinuationImpl implements e_2, FunctionBase, SuspendFunction {
    private final int arity;

    public g_2(int arity, e_2 completion) {
        // Handing an e_2 to ContinuationImpl as its completion compiles only because e_2 is a
        // Continuation type.
        super(completion);
        this.arity = arity;
    }

    public abstract e_2 c(Object value, e_2 completion);

    public abstract Object g(Object result);

    @Override
    public int getArity() {
        return arity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // c's e_2 result is returned as a Continuation, which relies on the same subtype relation.
        return c(value, e_2.of(completion));
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return g(result);
    }
}
