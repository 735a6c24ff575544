/*
 * azanKeyPrefix is a non-final static, so any code can reassign it.
 */
package texts.notify;

/** Text values of the prayer module. */
public class NotifyTexts {

    public static String azanKeyPrefix = "AZANKEY: ";
}
