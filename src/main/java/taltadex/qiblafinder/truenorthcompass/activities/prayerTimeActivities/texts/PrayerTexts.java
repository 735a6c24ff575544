/*
 * One log prefix constant; the arrow and the trailing space come before the logged value.
 */
package taltadex.qiblafinder.truenorthcompass.activities.prayerTimeActivities.texts;

/** Log texts of the prayer-time screens. */
public final class PrayerTexts {
    public static final String timeLogPrefix = "prayer-->fajr: ";
}
