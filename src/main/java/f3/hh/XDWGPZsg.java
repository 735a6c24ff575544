/*
 * Holds one constant log message; the class has no other members.
 */
package f3.hh;

/** Log text of the newer home screen. */
public final class XDWGPZsg {
    public static final String nJbmzyjEMltcWxv = "onActivityResult called";
}
