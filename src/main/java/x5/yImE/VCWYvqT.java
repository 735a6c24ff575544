/*
 * Public static strings that aren't final, so any code can reassign them: two prayer names and the
 * exact-alarm settings action.
 */
package x5.yImE;

/** Text values of the prayer module. */
public class VCWYvqT {

    public static String raApTjePITK = "fajar";
    public static String XzvmTumCZboln = "asar";
    public static String WwN = "android.settings.REQUEST_SCHEDULE_EXACT_ALARM";
}
