/*
 * apply() updates the in-memory preferences at once and writes them to disk in the background.
 */
package prefutils;

import android.content.SharedPreferences;

/** Preference writes. */
public final class PrefsUtils {
    public static void putBoolean(SharedPreferences prefs, String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }
}
