/*
 * Three fixed instances, compared by identity; $VALUES lists them in the order FIRST, SECOND,
 * THIRD.
 */
package sections;

/** The three ashras (ten-day parts) of Ramadan. */
public final class Ashra {
    public static final Ashra FIRST = new Ashra();
    public static final Ashra SECOND = new Ashra();
    public static final Ashra THIRD = new Ashra();
    public static final Ashra[] $VALUES = {FIRST, SECOND, THIRD};
}
