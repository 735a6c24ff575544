/*
 * A single callback with no arguments, run when the splash ad step ends, whichever way.
 */
package splash;

/** Told when the splash interstitial has finished (shown and closed, or failed). */
public interface SplashListener {
    void onFinish();
}
