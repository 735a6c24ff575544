/*
 * Returns the exception held by a failed kotlin.Result value, and null for anything else,
 * including a successful value or null.
 */
package w8;

import kotlin.Result;

/** kotlin.Result helpers under the short name the code calls: a = exceptionOrNull. */
public final class f_2 {
    private f_2() {
    }

    public static Throwable a(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
