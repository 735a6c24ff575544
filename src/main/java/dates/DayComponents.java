/*
 * A thin subclass, so a DayComponents fits wherever adhan's DateComponents is accepted; no range
 * check is made.
 */
package dates;

import com.batoulapps.adhan.data.DateComponents;

/** A calendar day: year, month (1-12), day. */
public final class DayComponents extends DateComponents {
    public DayComponents(int year, int month, int day) {
        super(year, month, day);
    }
}
