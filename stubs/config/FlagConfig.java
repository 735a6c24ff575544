package config;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/** Stand-in for the remote flag source the consent helper asks (Firebase Remote Config, under the name the code calls). */
public final class FlagConfig {
    private static final FlagConfig INSTANCE = new FlagConfig();

    public static FlagConfig getInstance() {
        return INSTANCE;
    }

    public Object getFlag(String key) {
        return FirebaseRemoteConfig.getInstance().getBoolean(key);
    }
}
