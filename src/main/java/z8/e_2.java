/*
 * Lets code typed on e_2 take any Continuation: of returns null or an existing e_2 as is, and
 * otherwise wraps the continuation in an anonymous e_2 that forwards getContext and resumeWith to
 * it.
 */
package z8;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** kotlin.coroutines.Continuation under the short name the code calls. */
public interface e_2 extends Continuation<Object> {
    /** A real continuation under this name (the same object when it already is one). */
    static e_2 of(Continuation continuation) {
        // Null passes through as null rather than being wrapped, so callers still need a null
        // check.
        if (continuation == null || continuation instanceof e_2) {
            return (e_2) continuation;
        }
        return new e_2() {
            @Override
            public CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                continuation.resumeWith(result);
            }
        };
    }
}
