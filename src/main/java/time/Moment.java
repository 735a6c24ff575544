/*
 * Immutable wrapper of one long. DEFAULT holds 0 milliseconds, and any value, negative included,
 * is kept as given.
 */
package time;

/** An instant, in milliseconds since the epoch. */
public final class Moment {
    public static final Moment DEFAULT = new Moment(0L);
    private final long epochMillis;

    public Moment(long epochMillis) {
        this.epochMillis = epochMillis;
    }

    public long toEpochMillis() {
        return epochMillis;
    }
}
