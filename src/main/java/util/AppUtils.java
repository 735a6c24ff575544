/*
 * prefs returns PrefsHelper.getInstance for the context. listOf copies its arguments into a
 * growable ArrayList, unlike the fixed-size list of Arrays.asList.
 */
package util;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;

import helpers.PrefsHelper;

public final class AppUtils {
    public static PrefsHelper prefs(Context context) {
        return PrefsHelper.getInstance(context);
    }

    @SafeVarargs
    public static <T> ArrayList<T> listOf(T... items) {
        return new ArrayList<>(Arrays.asList(items));
    }
}
