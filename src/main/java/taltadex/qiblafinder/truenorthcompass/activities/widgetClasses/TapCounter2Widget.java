/*
 * Counter widget with three tap targets: a tap button that adds one to the shared count, a reset
 * button that sets it to zero, and a background that opens HomeActivity. createPendingIntent gives
 * each target its own broadcast addressed back to this class. onReceive handles the three actions,
 * writes the count through PrefsHelper and then calls Tapcounter1Widget.updateAllWidgets, so every
 * counter widget shows the same number. onEnabled sets "widget12", and removing the last instance
 * clears the WidgetKeys flag and zeroes the count.
 */
package taltadex.qiblafinder.truenorthcompass.activities.widgetClasses;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;
import android.widget.RemoteViews;

import constants.widget.WidgetKeys;

import helpers.PrefsHelper;

import prefs.PrayerPrefs;

import taltadex.qiblafinder.truenorthcompass.R;
import taltadex.qiblafinder.truenorthcompass.activities.homeScreen.HomeActivity;

import storage.PrefsUtil;

public final class TapCounter2Widget extends AppWidgetProvider {
    /**
     * All actions share request code 0 and this class, yet they get distinct PendingIntents
     * because the action differs; repeated calls with one action return the same one.
     */
    public static PendingIntent createPendingIntent(Context context, String str) {
        Intent intent = new Intent(context, TapCounter2Widget.class);
        intent.setAction(str);
        // FLAG_IMMUTABLE
        PendingIntent broadcast = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        return broadcast;
    }

    /**
     * Static so that the shared refresh in Tapcounter1Widget can redraw instances of this provider
     * without an instance of it.
     */
    public static void updateWidget(Context context, AppWidgetManager appWidgetManager, int i) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.tap_counter2_widget);
        // Shows the shared count at redraw time; it only changes when a redraw runs after the
        // count is written.
        remoteViews.setTextViewText(R.id.counter2_tv, String.valueOf(PrefsHelper.get(context).getCount()));
        remoteViews.setOnClickPendingIntent(R.id.tap_btn, createPendingIntent(context, "taltadex.qiblafinder.truenorthcompass.utils.ACTION_TASBIH_COUNT"));
        remoteViews.setOnClickPendingIntent(R.id.bg_img, createPendingIntent(context, "taltadex.qiblafinder.truenorthcompass.utils.ACTION_ONCLICK"));
        remoteViews.setOnClickPendingIntent(R.id.reset_btn, createPendingIntent(context, "taltadex.qiblafinder.truenorthcompass.utils.ACTION_ONRESET"));
        appWidgetManager.updateAppWidget(i, remoteViews);
    }

    @Override
    public final void onDeleted(Context context, int[] iArr) {
        super.onDeleted(context, iArr);
        // Only instances still placed are listed; the flag and count are reset only when none
        // remain.
        int[] appWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, TapCounter2Widget.class.getName()));
        if (appWidgetIds.length == 0) {
            PrefsHelper.get(context).prefs.edit().putBoolean(WidgetKeys.WIDGET_ENABLED_KEY, false).apply();
            PrefsHelper.get(context).setCount(0);
            Log.e("widgettest", "onDeleted: called");
        }
    }

    @Override
    public final void onEnabled(Context context) {
        super.onEnabled(context);
        PrefsUtil.setBoolean(PrefsHelper.get(context).prefs, "widget12", true);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The base class routes standard widget broadcasts to onUpdate, onEnabled and onDeleted
        // before the custom actions are examined.
        super.onReceive(context, intent);
        // The launch intent is looked up but not used
        if (context != null) {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                packageManager.getLaunchIntentForPackage(context.getPackageName());
            }
        }
        Log.e("widgettest", "onReceive: called " + (intent != null ? intent.getAction() : null));
        String action = intent != null ? intent.getAction() : null;
        if (action != null) {
            int hashCode = action.hashCode();
            // Dispatches first on the action's hash and then confirms with equals; a null or
            // unmatched action is ignored.
            if (hashCode == 1625923812) {
                if (action.equals("taltadex.qiblafinder.truenorthcompass.utils.ACTION_ONCLICK")) {
                    try {
                        // Explicit start of HomeActivity carrying the boolean extra isFromWidget;
                        // NEW_TASK is needed because a receiver context has no activity task.
                        Intent intent2 = new Intent(context, HomeActivity.class);
                        intent2.putExtra("isFromWidget", true);
                        // FLAG_ACTIVITY_NEW_TASK
                        intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        if (context != null) {
                            context.startActivity(intent2);
                        }
                    } catch (Exception e) {
                        // A failed start is logged and swallowed, so the broadcast still completes
                        // normally.
                        Log.d("widget--2", e.toString());
                    }
                }
            } else if (hashCode != 1639577771) {
                if (hashCode == -1805214160 && action.equals("taltadex.qiblafinder.truenorthcompass.utils.ACTION_TASBIH_COUNT")) {
                    // Returns before touching preferences, which PrefsHelper reads through the
                    // context.
                    if (context == null) {
                        return;
                    }
                    PrayerPrefs prayerPrefs = PrefsHelper.get(context);
                    // Example: a stored count of 41 becomes 42, and the refresh below redraws
                    // every placed counter widget, the open-app ones included, with "42".
                    prayerPrefs.setCount(prayerPrefs.getCount() + 1);
                    new Tapcounter1Widget();
                    Tapcounter1Widget.updateAllWidgets(context);
                }
            } else if (action.equals("taltadex.qiblafinder.truenorthcompass.utils.ACTION_ONRESET")) {
                if (context == null) {
                    return;
                }
                // Zeroing is immediately followed by a full refresh, so every placed counter
                // widget shows 0 at once.
                PrefsHelper.get(context).setCount(0);
                new Tapcounter1Widget();
                Tapcounter1Widget.updateAllWidgets(context);
            }
        }
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] iArr) {
        for (int i : iArr) {
            // Each id gets the same three-target view that the shared refresh also builds.
            updateWidget(context, appWidgetManager, i);
        }
    }
}
