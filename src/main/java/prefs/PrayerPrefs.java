/*
 * Getters and setters for the count and for the tasbih count.
 */
package prefs;

/** The tasbih count of helpers.PrefsHelper, under the name the widgets hold it by. */
public interface PrayerPrefs {
    int getCount();

    void setCount(int count);

    int getTasbihCount();

    void setTasbihCount(int count);
}
