/*
 * Day data for one calendar list row. Only positionType can change after construction. It starts
 * at 1, the middle value, so a row stays a middle row unless it is set otherwise.
 */
package rows;

/**
 * A day row of the Ramadan calendar list. positionType is 0 for a section's first row, 2 for its
 * last, 1 between.
 */
public final class DayRow {
    public final int day;
    public final String date;
    public final String weekday;
    public final String sehri;
    public final String iftar;
    public final int position;
    public final int headerIndex;
    public int positionType = 1;

    public DayRow(int day, String date, String weekday, String sehri, String iftar, int position, int headerIndex) {
        this.day = day;
        this.date = date;
        this.weekday = weekday;
        this.sehri = sehri;
        this.iftar = iftar;
        this.position = position;
        this.headerIndex = headerIndex;
    }
}
