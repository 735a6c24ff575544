/*
 * Builds the same ordinal-to-label table as the single-constant map, but with two constants
 * labelled 1 and 2; unlisted ordinals stay 0.
 */
package app.ads;

import extra.blue.line.adsmanager.AdsPriority;

// Maps AdsPriority ordinals to switch case labels.
public abstract class AdsPriorityOrdinalMapAlt {
    public static final int[] $SwitchMap$extra$blue$line$adsmanager$AdsPriority;

    static {
        int[] map = new int[AdsPriority.values().length];
        try {
            map[AdsPriority.ADMOB.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        // Each constant has its own try, so one that is missing at run time does not stop the
        // other from being labelled.
        try {
            map[AdsPriority.ADMOB_FACEBOOK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$extra$blue$line$adsmanager$AdsPriority = map;
    }
}
