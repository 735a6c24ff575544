/*
 * Implementing i alone satisfies Kotlin's Function2, and invoke passes both arguments, in order,
 * to i.
 */
package h9;

import kotlin.jvm.functions.Function2;

/** kotlin.jvm.functions.Function2 under the short name the code calls: i = invoke. */
public interface p_2 extends Function2 {
    Object i(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return i(first, second);
    }
}
