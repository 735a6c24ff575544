/*
 * Builds a table, indexed by AdsPriority ordinal, that gives one constant the switch label 1;
 * every other ordinal stays 0.
 */
package app.ads;

import extra.blue.line.adsmanager.AdsPriority;

// Maps AdsPriority ordinals to switch case labels.
public abstract class AdsPriorityOrdinalMap {
    public static final int[] $SwitchMap$extra$blue$line$adsmanager$AdsPriority;

    static {
        int[] map = new int[AdsPriority.values().length];
        // A NoSuchFieldError for a constant absent at run time is swallowed, so that slot simply
        // stays 0.
        try {
            map[AdsPriority.ADMOB.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$extra$blue$line$adsmanager$AdsPriority = map;
    }
}
