/*
 * With decorFitsSystemWindows false, the views must apply the system-bar insets themselves, or
 * content is drawn under the status and navigation bars.
 */
package display;

import android.app.Activity;

import androidx.core.view.WindowCompat;

/** Edge-to-edge: the window draws behind the system bars. */
public final class EdgeToEdgeUtils {
    public static void apply(Activity activity) {
        WindowCompat.setDecorFitsSystemWindows(activity.getWindow(), false);
    }
}
