package extra.blue.line.adsmanager;

import androidx.annotation.Keep;

import l4.a_2;

@Keep
public enum AdsPriority {
    ADMOB,
    FACEBOOK,
    ADMOB_FACEBOOK,
    FACEBOOK_ADMOB;

    /**
     * Computed once from values() and shared by every caller.
     */
    private static final c9.a_2 entries = a_2.k(values());

    public static c9.a_2 getEntries() {
        return entries;
    }
}
