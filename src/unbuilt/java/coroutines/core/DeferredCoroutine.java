/*
 * A coroutine that also serves as a Deferred, passing its context and active flag unchanged to its
 * base.
 */
package coroutines.core;

import kotlin.coroutines.CoroutineContext;

public class DeferredCoroutine extends CoroutineBase implements Deferred {
    public DeferredCoroutine(CoroutineContext context, boolean active) {
        super(context, active);
    }
}
