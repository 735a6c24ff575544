package extra.blue.line.adsmanager;

import androidx.annotation.Keep;

import java.util.Calendar;

import org.json.JSONException;

import u7.b_2;

import v7.e_2;
import v7.f_2;
import v7.j_2;

/**
 * Singleton whose last-show time is a static field shared across the whole process.
 */
@Keep
public final class InterDelayTimer {
    public static final InterDelayTimer INSTANCE = new InterDelayTimer();
    private static long lastShowTimeInMillis;

    public final boolean isDelaySpent() {
        long delaySeconds;
        Long activatedValue;
        long timeInMillis = Calendar.getInstance().getTimeInMillis();
        // Whole seconds, truncated: 1999 ms elapsed counts as 1. While the last-show time is still
        // 0, this is very large, so the first check passes.
        long elapsedSeconds = (timeInMillis - lastShowTimeInMillis) / 1000;
        j_2 handler = b_2.c().g;
        e_2 activatedCache = handler.c;
        Long defaultValue = null;
        // Look up the delay in the active values first, then in the defaults.
        f_2 activatedContainer = j_2.c(activatedCache);
        if (activatedContainer != null) {
            try {
                activatedValue = activatedContainer.b.getLong(INTERSTITIAL_DELAY_TIME);
            } catch (JSONException unused) {
                activatedValue = null;
            }
        } else {
            activatedValue = null;
        }
        if (activatedValue != null) {
            handler.b(j_2.c(activatedCache), INTERSTITIAL_DELAY_TIME);
            delaySeconds = activatedValue.longValue();
        } else {
            f_2 defaultContainer = j_2.c(handler.d);
            if (defaultContainer != null) {
                try {
                    defaultValue = defaultContainer.b.getLong(INTERSTITIAL_DELAY_TIME);
                } catch (JSONException unused2) {
                }
            }
            if (defaultValue != null) {
                delaySeconds = defaultValue.longValue();
            } else {
                j_2.f(INTERSTITIAL_DELAY_TIME, "Long");
                // With no value in either source the delay is zero, so any non-negative elapsed
                // time passes.
                delaySeconds = 0;
            }
        }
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
