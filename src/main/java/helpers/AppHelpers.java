/*
 * Static Java entry points that forward to Kotlin's Intrinsics and ResultKt, the PrefsHelper
 * singleton and the premium check; nothing is stored.
 */
package helpers;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

/** kotlin.jvm.internal.Intrinsics and kotlin.ResultKt under the short names the code calls. */
public final class AppHelpers {
    private AppHelpers() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void throwOnFailure(Object result) {
        // Rethrows the exception of a failed Kotlin Result; successful results pass silently.
        ResultKt.throwOnFailure(result);
    }

    public static PrefsHelper getAppPreferences(Context context) {
        return PrefsHelper.getInstance(context);
    }

    public static boolean isPremium(Context context) {
        // Delegates to h6.f_2.i, which answers from PlayBilling.isPurchased().
        return h6.f_2.i(context);
    }
}
