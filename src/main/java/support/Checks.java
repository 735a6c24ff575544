/*
 * Static forwards to the Kotlin runtime. The require methods throw when their value is null,
 * putting the name or expression in the message. createFailure wraps a Throwable as a failed
 * Result value, and areEqual compares two objects, treating two nulls as equal.
 */
package support;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

/** kotlin.jvm.internal.Intrinsics and kotlin.ResultKt under the short names the code calls. */
public final class Checks {
    private Checks() {
    }

    public static void requireParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void requireExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void requireNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static Object createFailure(Throwable error) {
        return ResultKt.createFailure(error);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
