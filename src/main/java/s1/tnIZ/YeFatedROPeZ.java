/*
 * Holds one public static string value that is not final.
 */
package s1.tnIZ;

/** Text values of the prayer module. */
public class YeFatedROPeZ {

    public static String rcLpo = "fajar";
}
