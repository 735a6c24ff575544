/*
 * Abstract base for coroutine bodies written in Java. The coroutine machinery calls create and
 * invokeSuspend; this class makes both final and forwards them to c and g. A subclass therefore
 * supplies only c, which returns the continuation for a given value and completion, and g, which
 * runs the body with the resumed result.
 */
package b9;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendFunction;
import kotlin.jvm.internal.FunctionBase;

/**
 * kotlin.coroutines.jvm.internal.SuspendLambda under the other short name the code calls:
 * subclasses override c (create) and g (invokeSuspend). Built on ContinuationImpl like the real
 * class, with raw function types so that Java subclasses may implement the raw h9 function names.
 */
public abstract class SuspendLambda extends ContinuationImpl implements FunctionBase, SuspendFunction {
    /**
     * Number of parameters of the lambda, reported through FunctionBase.getArity and fixed at
     * construction.
     */
    private final int arity;

    public SuspendLambda(int arity, Continuation completion) {
        // completion is the continuation that ContinuationImpl resumes with the body's final
        // result.
        super(completion);
        this.arity = arity;
    }

    public abstract Continuation c(Object value, Continuation completion);

    public abstract Object g(Object result);

    @Override
    public int getArity() {
        return arity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return c(value, completion);
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return g(result);
    }
}
