/*
 * A static helper that needs no instance. The tab goes out unchecked as the positionfordiscover
 * extra, so a value outside 0-3 reaches DiscoverMoreActivity as given.
 */
package app.launch;

import android.app.Activity;
import android.content.Intent;

import taltadex.qiblafinder.truenorthcompass.activities.DiscoverMoreActivity;

/**
 * Opens DiscoverMore on a tab (0 azkar, 1 dua, 2 tasbeeh, 3 names of Allah); Home waits for
 * request code 666 to count the return.
 */
public final class DiscoverMoreLauncher {
    public static void start(Activity activity, int tab) {
        activity.startActivityForResult(new Intent(activity, DiscoverMoreActivity.class).putExtra("positionfordiscover", tab), 666);
    }
}
