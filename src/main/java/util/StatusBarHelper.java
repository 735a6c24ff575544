/*
 * Forwards the status bar colour and the night and day navigation bar colours to
 * PrayerUtils.setSystemBarColors unchanged, in the same order.
 */
package util;

import android.app.Activity;


/** The prayer screens' status and navigation bar colours. */
public final class StatusBarHelper {
   public static void setSystemBarColors(Activity activity, int statusBar, int navNight, int navDay) {
      PrayerUtils.setSystemBarColors(activity, statusBar, navNight, navDay);
   }
}
