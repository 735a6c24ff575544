/*
 * Only the step is passed, not the total, so receivers keep the count.
 */
package listeners;

/** The bead string's listener: receives its count changes, +1 forward, -1 back. */
public interface TasbeehListener {
    void onCountChanged(int delta);
}
