package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase Remote Config (not served on Maven Central). There is no server: a fetch
 * completes at once and activates nothing, so every value is the app's in-code default (the app
 * sets none: false / 0 / ""). Defaults set through setDefaultsAsync (a test's own call) are read back.
 */
public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    private final Map<String, Object> defaults = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** Completes with false: no fetched values were activated. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> values) {
        defaults.clear();
        defaults.putAll(values);
        return Tasks.forResult(null);
    }

    public boolean getBoolean(String key) {
        // Only Boolean.TRUE counts; the SDK also takes strings like "true".
        return Boolean.TRUE.equals(defaults.get(key));
    }

    public long getLong(String key) {
        Object value = defaults.get(key);
        // String defaults give 0; the SDK parses them.
        return value instanceof Number ? ((Number) value).longValue() : 0L;
    }
}
