/*
 * A static bridge: callers pass the preferences, key and value, and PrefsUtil.setBoolean does the
 * write unchanged.
 */
package extensions;

import android.content.SharedPreferences;

import storage.PrefsUtil;

/** The same boolean write as {@link PrefsUtil#setBoolean}, under the name the blue widget calls. */
public final class PreferenceExtensions {
    public static void putBoolean(SharedPreferences prefs, String key, boolean value) {
        PrefsUtil.setBoolean(prefs, key, value);
    }
}
