/*
 * A static field, so the count lasts for the process and starts at zero.
 */
package counters;

/** Screens opened since the last interstitial; the tasbih and names screen resets it on back. */
public final class AdCounter {
    public static int count;
}
