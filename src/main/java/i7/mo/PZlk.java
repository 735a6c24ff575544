/*
 * Holds a single constant log prefix string and no other members.
 */
package i7.mo;

/** Log text of the newer home screen. */
public final class PZlk {
    public static final String epFqayoXXwdb = "onLocationUpdate: state-->";
}
