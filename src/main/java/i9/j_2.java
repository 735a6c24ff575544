/*
 * Subclasses pass their arity, the number of parameters, to Kotlin's Lambda.
 */
package i9;

import kotlin.jvm.internal.Lambda;

/** kotlin.jvm.internal.Lambda under the short name the code calls. */
public abstract class j_2 extends Lambda {
    public j_2(int arity) {
        super(arity);
    }
}
