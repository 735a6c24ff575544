/*
 * The target class depends only on the screen number given at construction. Exactly 21 opens
 * QiblaActivity, and every other value, not only 19, opens CompassActivity. The tab is passed
 * through unchanged and is not checked against the screen's tabs.
 */
package app.launch;

import android.app.Activity;
import android.content.Intent;

import taltadex.qiblafinder.truenorthcompass.activities.CompassActivity;
import taltadex.qiblafinder.truenorthcompass.activities.QiblaActivity;

/**
 * Opens the Qibla screen (screen 21) or the compass screen (screen 19) on a tab. The screen reads
 * the tab from "intExtraKey", and Home waits for request code 666 to count the return.
 */
public final class CompassScreenLauncher {
    public final int screen;
    public final int flags;

    public CompassScreenLauncher(int screen, int flags) {
        this.screen = screen;
        this.flags = flags;
    }

    public final void start(Activity activity, int tab) {
        Class<?> target = screen == 21 ? QiblaActivity.class : CompassActivity.class;
        activity.startActivityForResult(new Intent(activity, target).putExtra("intExtraKey", tab), 666);
    }
}
