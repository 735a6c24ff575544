/*
 * Simplest counter widget, and home of updateAllWidgets, the refresh that this class,
 * TapCounter2Widget and TasbihWidget call after changing the count. updateWidget draws one
 * instance with the count from PrefsHelper and a click broadcast whose action comes from the
 * tJVmlnaiCiNy constant. onReceive adds one to the count on ACTION_TASBIH_COUNT and opens the
 * launcher activity on ACTION_ONCLICK. onEnabled and onDeleted keep the "widget1" flag set while
 * instances exist and zero the count once the last is removed.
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

import androidx.work.impl.background.systemalarm.zyaI.tJVmlnaiCiNy;

import helpers.PrefsHelper;

import prefs.PrayerPrefs;

import taltadex.qiblafinder.truenorthcompass.R;

import storage.PrefsUtil;

public class Tapcounter1Widget extends AppWidgetProvider {
    // Refreshes every counter widget variant with the current count
    public static void updateAllWidgets(Context context) {
        // Ids for each provider are fetched from one manager; a type with nothing placed returns
        // an empty array and its loop does nothing.
        AppWidgetManager instance = AppWidgetManager.getInstance(context);
        int[] appWidgetIds = instance.getAppWidgetIds(new ComponentName(context, Tapcounter1Widget.class));
        for (int i : appWidgetIds) {
            new Tapcounter1Widget();
            // Redraws are per instance, so each placed widget reads the count at this moment.
            updateWidget(context, instance, i);
        }
        int[] appWidgetIds2 = instance.getAppWidgetIds(new ComponentName(context, TapCounter2Widget.class));
        for (int i2 : appWidgetIds2) {
            new TapCounter2Widget();
            TapCounter2Widget.updateWidget(context, instance, i2);
        }
        int[] appWidgetIds3 = instance.getAppWidgetIds(new ComponentName(context, TasbihWidget.class));
        for (int i3 : appWidgetIds3) {
            new TasbihWidget();
            TasbihWidget.updateWidget(context, instance, i3);
        }
        int[] appWidgetIds4 = instance.getAppWidgetIds(new ComponentName(context, TasbihWidget_blue.class));
        for (int i4 : appWidgetIds4) {
            new TasbihWidget_blue();
            TasbihWidget_blue.updateWidget(context, instance, i4);
        }
        // The open-app widgets show the same count; their onUpdate redraws each placed one.
        int[] appWidgetIds5 = instance.getAppWidgetIds(new ComponentName(context, OpenAppWidget2.class));
        // The fresh instance carries no state onUpdate needs; it only loops over the ids passed
        // in.
        new OpenAppWidget2().onUpdate(context, instance, appWidgetIds5);
        int[] appWidgetIds6 = instance.getAppWidgetIds(new ComponentName(context, OpenAppWidget5.class));
        new OpenAppWidget5().onUpdate(context, instance, appWidgetIds6);
    }

    public static void updateWidget(Context context, AppWidgetManager appWidgetManager, int i) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.tapcounter1_widget);
        // The count is read at draw time, so the text is only as current as the latest redraw.
        remoteViews.setTextViewText(R.id.widget_tv, String.valueOf(PrefsHelper.get(context).getCount()));
        Intent intent = new Intent(context, Tapcounter1Widget.class);
        // The click action comes from the tJVmlnaiCiNy constant; onReceive acts on a tap only if
        // that value equals one of the two action strings checked there.
        intent.setAction(tJVmlnaiCiNy.xPdYFAXqs);
        // FLAG_IMMUTABLE
        PendingIntent broadcast = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        // Request code 0 with the same class and action yields one shared PendingIntent for every
        // instance.
        remoteViews.setOnClickPendingIntent(R.id.widget1, broadcast);
        appWidgetManager.updateAppWidget(i, remoteViews);
    }

    @Override // android.appwidget.AppWidgetProvider
    public final void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        AppWidgetManager instance = AppWidgetManager.getInstance(context);
        // Looks up instances under the runtime class name; the flag and count are reset only when
        // that lookup is empty.
        int[] appWidgetIds2 = instance.getAppWidgetIds(new ComponentName(context, getClass().getName()));
        if (appWidgetIds2.length == 0) {
            PrefsHelper.get(context).prefs.edit().putBoolean("widget1", false).apply();
            // The count is shared with every counter widget, so this resets what they all show.
            PrefsHelper.get(context).setCount(0);
            Log.e("widgettest", "onDeleted: called");
        }
    }

    @Override // android.appwidget.AppWidgetProvider
    public final void onEnabled(Context context) {
        super.onEnabled(context);
        PrefsUtil.setBoolean(PrefsHelper.get(context).prefs, "widget1", true);
    }

    @Override // android.appwidget.AppWidgetProvider, android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        Intent intent2;
        PackageManager packageManager;
        // Standard widget broadcasts reach onUpdate, onEnabled and onDeleted through the base
        // class; the custom actions are handled below.
        super.onReceive(context, intent);
        if (context == null || (packageManager = context.getPackageManager()) == null) {
            intent2 = null;
        } else {
            // Names the app's main launcher activity; null if the package has no launcher entry.
            intent2 = packageManager.getLaunchIntentForPackage(context.getPackageName());
        }
        Log.e("widgettest", "onReceive: called " + (intent != null ? intent.getAction() : null));
        String action = intent != null ? intent.getAction() : null;
        if (action != null) {
            int hashCode = action.hashCode();
            // Any hash other than the click one goes to the increment check; the click branch
            // still needs equals to match.
            if (hashCode != 1625923812) {
                if (hashCode == -1805214160 && action.equals("taltadex.qiblafinder.truenorthcompass.utils.ACTION_TASBIH_COUNT")) {
                    if (context == null) {
                        return;
                    }
                    PrayerPrefs prayerPrefs = PrefsHelper.get(context);
                    // Example: a count of 0 becomes 1, and the refresh that follows shows "1" on
                    // every placed counter widget.
                    prayerPrefs.setCount(prayerPrefs.getCount() + 1);
                    updateAllWidgets(context);
                }
            } else if (action.equals("taltadex.qiblafinder.truenorthcompass.utils.ACTION_ONCLICK")) {
                if (intent2 != null) {
                    intent2.setPackage(null);
                }
                // NEW_TASK is required to start an activity from a receiver context, which has no
                // task.
                if (intent2 != null) {
                    // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                    intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                }
                if (context != null) {
                    context.startActivity(intent2);
                }
            }
        }
    }

    @Override // android.appwidget.AppWidgetProvider
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] iArr) {
        for (int i : iArr) {
            // Each instance gets the same single-target view that updateAllWidgets draws.
            updateWidget(context, appWidgetManager, i);
        }
    }
}
