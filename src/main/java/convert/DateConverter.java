/*
 * Turns a Moment into epoch milliseconds, lets adhan's DateComponents.fromUTC read the UTC
 * calendar date, and copies year, month and day into a DayComponents, so the device's time zone
 * plays no part.
 */
package convert;

import com.batoulapps.adhan.data.DateComponents;

import java.util.Date;

import dates.DayComponents;

import time.Moment;

/** The UTC calendar day of an instant. */
public final class DateConverter {
    public static DayComponents toDayComponents(Moment moment) {
        DateComponents utc = DateComponents.fromUTC(new Date(moment.toEpochMillis()));
        return new DayComponents(utc.year, utc.month, utc.day);
    }
}
