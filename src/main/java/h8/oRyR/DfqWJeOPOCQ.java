/*
 * One public static string, not final, so any caller may reassign it.
 */
package h8.oRyR;

/** Text values of the prayer module. */
public class DfqWJeOPOCQ {

    public static String OabzlAwVlSdEWc = "network";
}
