/*
 * Lists the ad priority choices; getEntries returns all four constants as one list, built once
 * from values().
 */
package extra.blue.line.adsmanager;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum AdsPriority {
    ADMOB,
    FACEBOOK,
    ADMOB_FACEBOOK,
    FACEBOOK_ADMOB;

    private static final EnumEntries<AdsPriority> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<AdsPriority> getEntries() {
        return entries;
    }
}
