/*
 * Implementing a() alone satisfies Kotlin's Function0, since invoke() forwards to it.
 */
package h9;

import kotlin.jvm.functions.Function0;

/** kotlin.jvm.functions.Function0 under the short name the code calls: a = invoke. */
public interface a_2 extends Function0 {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
