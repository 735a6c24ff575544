package extra.blue.line.adsmanager;

import androidx.annotation.Keep;

import java.util.Calendar;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Singleton whose last-show time is a static field shared across the whole process.
 */
@Keep
public final class InterDelayTimer {
    public static final InterDelayTimer INSTANCE = new InterDelayTimer();
    private static long lastShowTimeInMillis;

    public final boolean isDelaySpent() {
        long delaySeconds;
        long timeInMillis = Calendar.getInstance().getTimeInMillis();
        // Whole seconds, truncated: 1999 ms elapsed counts as 1. While the last-show time is still
        // 0, this is very large, so the first check passes.
        long elapsedSeconds = (timeInMillis - lastShowTimeInMillis) / 1000;
        // The delay is the activated value, else the default; with no value in either source it
        // is zero, so any non-negative elapsed time passes.
        delaySeconds = FirebaseRemoteConfig.getInstance().getLong(INTERSTITIAL_DELAY_TIME);
        // Ties pass: 30 seconds elapsed against a 30-second delay is spent. A true result also
        // restarts the window, so this call both checks and records.
        boolean z = elapsedSeconds >= delaySeconds;
        if (z) {
            lastShowTimeInMillis = timeInMillis;
        }
        return z;
    }

    public final long getLastShowTimeInMillis() {
        return lastShowTimeInMillis;
    }

    private InterDelayTimer() {
    }

    public static final String INTERSTITIAL_DELAY_TIME = "interstitial_delay_time_qr3";

    public final void setLastShowTimeInMillis(long j) {
        lastShowTimeInMillis = j;
    }
}
