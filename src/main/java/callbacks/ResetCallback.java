/*
 * Single-method callback; implementers receive onReset with the isAnim flag.
 */
package callbacks;

/** Told when the bead string returns to rest; isAnim is true after a tap's animation. */
public interface ResetCallback {
    void onReset(boolean isAnim);
}
