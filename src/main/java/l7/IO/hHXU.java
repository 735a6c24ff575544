/*
 * Two mutable static strings, not final, so any caller may reassign them.
 */
package l7.IO;

/** Text values of the prayer module. */
public class hHXU {

    public static String LfFHZbGyUuqUt = "isDateChanged";
    public static String UQqGDnDifjdNbBE = "locationtest";
}
