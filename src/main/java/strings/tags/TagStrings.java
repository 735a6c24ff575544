/*
 * channelTag is a non-final static, so any code can reassign it.
 */
package strings.tags;

/** Text values of the prayer module. */
public class TagStrings {

    public static String channelTag = "workertest---createNotificationChannel";
}
