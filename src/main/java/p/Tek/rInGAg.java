/*
 * Two public static string values that are not final, so any code can reassign them.
 */
package p.Tek;

/** Text values of the prayer module. */
public class rInGAg {

    public static String YJo = "notificationPermissionReq1 called";
    public static String mPhDfQZpKNiTXhY = "servicetag";
}
