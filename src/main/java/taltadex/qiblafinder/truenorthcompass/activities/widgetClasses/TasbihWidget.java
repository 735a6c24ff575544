/*
 * Tasbih counter widget with four tap targets: a count button, a reset button, and a background
 * and open-app button that both send the click action. createPendingIntent builds a broadcast back
 * to this class for each action. onReceive adds one to or zeroes the shared count through
 * PrefsHelper, then has Tapcounter1Widget.updateAllWidgets redraw every counter widget; a click
 * opens HomeActivity in a new task. The "widget8" flag is set on enable and cleared, with the
 * count reset, once the last instance is removed.
 */
package taltadex.qiblafinder.truenorthcompass.activities.widgetClasses;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.RemoteViews;

import helpers.PrefsHelper;

import prefs.PrayerPrefs;

import taltadex.qiblafinder.truenorthcompass.R;
import taltadex.qiblafinder.truenorthcompass.activities.homeScreen.HomeActivity;

import storage.PrefsUtil;

public final class TasbihWidget extends AppWidgetProvider {
    /**
     * Request code 0 is shared across actions; the PendingIntents stay distinct because the action
     * differs, and one action always maps to the same one.
     */
    public static PendingIntent createPendingIntent(Context context, String action) {
        Intent intent = new Intent(context, TasbihWidget.class);
        intent.setAction(action);
        // FLAG_IMMUTABLE
        PendingIntent broadcast = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        return broadcast;
    }

    /**
     * Static so the shared refresh in Tapcounter1Widget can redraw this provider's instances
     * directly.
     */
    public static void updateWidget(Context context, AppWidgetManager appWidgetManager, int i) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.tasbih_widget);
        // Shows the count as stored at draw time; a later change needs another redraw to appear.
        remoteViews.setTextViewText(R.id.tv_count, String.valueOf(PrefsHelper.get(context).getCount()));
        remoteViews.setOnClickPendingIntent(R.id.button, createPendingIntent(context, "taltadex.qiblafinder.truenorthcompass.utils.ACTION_TASBIH_COUNT"));
        remoteViews.setOnClickPendingIntent(R.id.background, createPendingIntent(context, "taltadex.qiblafinder.truenorthcompass.utils.ACTION_ONCLICK"));
        remoteViews.setOnClickPendingIntent(R.id.reset_btn, createPendingIntent(context, "taltadex.qiblafinder.truenorthcompass.utils.ACTION_ONRESET"));
        // Same action as the background, so both resolve to one PendingIntent and behave
        // identically.
        remoteViews.setOnClickPendingIntent(R.id.openapp_btn, createPendingIntent(context, "taltadex.qiblafinder.truenorthcompass.utils.ACTION_ONCLICK"));
        appWidgetManager.updateAppWidget(i, remoteViews);
    }

    @Override // android.appwidget.AppWidgetProvider
    public final void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        // Lists only instances of this provider still placed; an empty array triggers the flag
        // clear and count reset.
        int[] appWidgetIds2 = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, TasbihWidget.class.getName()));
        if (appWidgetIds2.length == 0) {
            PrefsHelper.get(context).prefs.edit().putBoolean("widget8", false).apply();
            // Every counter widget reads this count, so all of them show zero after their next
            // redraw.
            PrefsHelper.get(context).setCount(0);
            Log.e("widgettest", "onDeleted: called");
        }
    }

    @Override // android.appwidget.AppWidgetProvider
    public final void onEnabled(Context context) {
        super.onEnabled(context);
        PrefsUtil.setBoolean(PrefsHelper.get(context).prefs, "widget8", true);
    }

    @Override // android.appwidget.AppWidgetProvider, android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        // Standard widget broadcasts are dispatched to onUpdate, onEnabled and onDeleted by the
        // base class first.
        super.onReceive(context, intent);
        Log.e("widgettest", "onReceive: called " + (intent != null ? intent.getAction() : null));
        String action = intent != null ? intent.getAction() : null;
        if (action != null) {
            int hashCode = action.hashCode();
            // Nested hash dispatch: the click hash leads to the click branch, the next hash to
            // reset, and anything else to the count check, each confirmed with equals.
            if (hashCode != 1625923812) {
                if (hashCode != 1639577771) {
                    if (hashCode == -1805214160 && action.equals("taltadex.qiblafinder.truenorthcompass.utils.ACTION_TASBIH_COUNT")) {
                        if (context == null) {
                            return;
                        }
                        PrayerPrefs prayerPrefs = PrefsHelper.get(context);
                        // Example: a count of 9 becomes 10, and the refresh then shows "10" on
                        // every placed counter widget.
                        prayerPrefs.setCount(prayerPrefs.getCount() + 1);
                        new Tapcounter1Widget();
                        Tapcounter1Widget.updateAllWidgets(context);
                    }
                } else if (action.equals("taltadex.qiblafinder.truenorthcompass.utils.ACTION_ONRESET")) {
                    if (context == null) {
                        return;
                    }
                    // Returns early on a null context because preferences are reached through it;
                    // otherwise the zero is written and shown on every widget at once.
                    PrefsHelper.get(context).setCount(0);
                    new Tapcounter1Widget();
                    Tapcounter1Widget.updateAllWidgets(context);
                }
            } else if (action.equals("taltadex.qiblafinder.truenorthcompass.utils.ACTION_ONCLICK")) {
                try {
                    // Explicit intent to HomeActivity carrying the isFromWidget extra; it gets
                    // NEW_TASK because a receiver context has no task to start into.
                    Intent intent2 = new Intent(context, HomeActivity.class);
                    intent2.putExtra("isFromWidget", true);
                    // FLAG_ACTIVITY_NEW_TASK
                    intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    if (context != null) {
                        context.startActivity(intent2);
                    }
                } catch (Exception e) {
                    // A failed start is only logged, so the receiver returns without rethrowing.
                    Log.d("widget--2", e.toString());
                }
            }
        }
    }

    @Override // android.appwidget.AppWidgetProvider
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] iArr) {
        // Each instance gets the four-target view that the shared refresh also builds.
        for (int i : iArr) {
            updateWidget(context, appWidgetManager, i);
        }
    }
}
