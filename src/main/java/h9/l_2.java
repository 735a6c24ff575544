/*
 * Implementing k alone satisfies Kotlin's Function1, and invoke passes its argument straight
 * through to k.
 */
package h9;

import kotlin.jvm.functions.Function1;

/** kotlin.jvm.functions.Function1 under the short name the code calls: k = invoke. */
public interface l_2 extends Function1 {
    Object k(Object value);

    @Override
    default Object invoke(Object value) {
        return k(value);
    }
}
