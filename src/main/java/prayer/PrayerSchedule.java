/*
 * Runs Adhan's PrayerTimes for one place, day and parameter set and keeps only fajr and maghrib.
 * Each is rebuilt as a Moment from the Date's epoch milliseconds.
 */
package prayer;

import com.batoulapps.adhan.PrayerTimes;

import dates.DayComponents;

import time.Moment;

/** Fajr and maghrib of one day at one place. */
public final class PrayerSchedule {
    public final Moment fajr;
    public final Moment maghrib;

    public PrayerSchedule(GeoPoint coordinates, DayComponents day, CalcParams params) {
        PrayerTimes times = new PrayerTimes(coordinates, day, params);
        this.fajr = new Moment(times.fajr.getTime());
        this.maghrib = new Moment(times.maghrib.getTime());
    }
}
