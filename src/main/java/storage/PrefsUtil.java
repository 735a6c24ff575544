/*
 * Writes one boolean with apply(), which updates memory at once and writes to disk asynchronously.
 */
package storage;

import android.content.SharedPreferences;

/** Boolean write helper over the app's SharedPreferences. */
public final class PrefsUtil {
    public static void setBoolean(SharedPreferences prefs, String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }
}
