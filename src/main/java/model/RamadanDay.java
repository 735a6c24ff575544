/*
 * Holds one day's values as the strings given; the times are not parsed.
 */
package model;

/** One day of the Ramadan calendar with its sehri and iftar times. */
public final class RamadanDay {
    public final int day;
    public final String date;
    public final String weekday;
    public final String sehri;
    public final String iftar;

    public RamadanDay(int day, String date, String weekday, String sehri, String iftar) {
        this.day = day;
        this.date = date;
        this.weekday = weekday;
        this.sehri = sehri;
        this.iftar = iftar;
    }

    @Override
    public String toString() {
        // weekday is left out, so two days that differ only in weekday print alike.
        return "RamadanDay(day=" + day + ", date=" + date + ", sehri=" + sehri + ", iftar=" + iftar + ")";
    }
}
