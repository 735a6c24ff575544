/*
 * Passes all three colour resource ids unchanged to StatusBarHelper.setColors, whose night-mode
 * check picks the navigation bar colour.
 */
package styling;

import android.app.Activity;

import ui.StatusBarHelper;

/** The settings screens' name for {@link StatusBarHelper#setColors}. */
public final class WindowStyler {
    public static void applyWindowColors(Activity activity, int statusBar, int navigationBar, int lightBar) {
        StatusBarHelper.setColors(activity, statusBar, navigationBar, lightBar);
    }
}
