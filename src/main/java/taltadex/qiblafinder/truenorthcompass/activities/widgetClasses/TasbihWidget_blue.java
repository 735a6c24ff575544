/*
 * Runs a home-screen tasbih counter widget. updateWidget draws the stored count and wires each
 * button to a broadcast aimed back at this same provider. onReceive handles those broadcasts by
 * opening the home screen, adding one to the count or setting it to zero. The count and a
 * "widget10" presence flag live in preferences reached through PrefsHelper.getPrefs, so every
 * placed instance of the widget displays the same value. onEnabled sets the flag when the provider
 * is first enabled, and onDeleted clears it and resets the count once no instance remains.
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

import extensions.PreferenceExtensions;

import helpers.PrefsHelper;

import prefs.PrayerPrefs;

import taltadex.qiblafinder.truenorthcompass.R;
import taltadex.qiblafinder.truenorthcompass.activities.homeScreen.HomeActivity;

/**
 * The class keeps no fields; everything that must survive between broadcasts goes through the
 * preferences object.
 */
public final class TasbihWidget_blue extends AppWidgetProvider {
    /**
     * Every button uses request code 0, yet the resulting PendingIntents stay distinct, because
     * matching PendingIntents compares the wrapped intents and the action differs. Two calls with
     * the same action yield the same PendingIntent. FLAG_IMMUTABLE stops the sender from altering
     * the intent's contents.
     */
    public static PendingIntent createActionIntent(Context context, String action) {
        Intent intent = new Intent(context, TasbihWidget_blue.class);
        intent.setAction(action);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        return pendingIntent;
    }

    /**
     * The method rebuilds the whole view set for one widget id and pushes it. updateAppWidget
     * replaces what was shown before, so every click target is set again on each call, not only
     * the text. For example, a stored count of 12 is shown as "12".
     */
    public static void updateWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        // Prepare layout for updates
        RemoteViews layout = new RemoteViews(context.getPackageName(), R.layout.tasbih_widget_blue);

        // Update the dynamic counter text
        layout.setTextViewText(R.id.tv_count, String.valueOf(PrefsHelper.getPrefs(context).getTasbihCount()));

        // Set click intent for the count button
        PendingIntent circleIntent = createActionIntent(context, "taltadex.qiblafinder.truenorthcompass.utils.ACTION_TASBIH_COUNT");
        layout.setOnClickPendingIntent(R.id.button, circleIntent);

        // Set click intents for other static elements
        layout.setOnClickPendingIntent(
                R.id.background,
                createActionIntent(context, "taltadex.qiblafinder.truenorthcompass.utils.ACTION_ONCLICK")
        );
        // The background and the open-app button send the same action, so tapping either one opens
        // HomeActivity through onReceive.
        layout.setOnClickPendingIntent(
                R.id.openapp_btn,
                createActionIntent(context, "taltadex.qiblafinder.truenorthcompass.utils.ACTION_ONCLICK")
        );
        layout.setOnClickPendingIntent(
                R.id.reset_btn,
                createActionIntent(context, "taltadex.qiblafinder.truenorthcompass.utils.ACTION_ONRESET")
        );

        // Apply updates to the widget
        appWidgetManager.updateAppWidget(appWidgetId, layout);
    }


    @Override
    public final void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        // An empty result means no instance of this provider is left. Only then are the flag
        // cleared and the count reset, so removing one of several instances keeps the count.
        int[] ids = appWidgetManager.getAppWidgetIds(new ComponentName(context, TasbihWidget_blue.class.getName()));
        if (ids.length == 0) {
            // The key "widget10" must match the one written in onEnabled.
            PrefsHelper.getPrefs(context).preferences.edit().putBoolean("widget10", false).apply();
            PrefsHelper.getPrefs(context).setTasbihCount(0);
            Log.e("widgettest", "onDeleted: called");
        }
    }

    @Override
    public final void onEnabled(Context context) {
        super.onEnabled(context);
        PreferenceExtensions.putBoolean(PrefsHelper.getPrefs(context).preferences, "widget10", true);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // super.onReceive is the AppWidgetProvider dispatcher: for system widget broadcasts it
        // calls onUpdate, onDeleted or onEnabled, so it must run. Custom actions pass through it
        // untouched and are handled by the switch below; any other action is ignored.
        super.onReceive(context, intent);
        Log.e("widgettest", "onReceive: called " + (intent != null ? intent.getAction() : null));

        String action = intent != null ? intent.getAction() : null;
        if (action != null) {
            switch (action) {
                case "taltadex.qiblafinder.truenorthcompass.utils.ACTION_ONCLICK":
                    try {
                        Intent intent2 = new Intent(context, HomeActivity.class);
                        intent2.putExtra("isFromWidget", true);
                        // The start comes from a receiver rather than an activity, and
                        // startActivity throws in that case unless this flag is set.
                        intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        if (context != null) {
                            context.startActivity(intent2);
                        }
                    } catch (Exception e) {
                        Log.d("widget--2", e.toString());
                    }
                    break;

                case "taltadex.qiblafinder.truenorthcompass.utils.ACTION_TASBIH_COUNT":
                    if (context == null) return;
                    PrayerPrefs prefs = PrefsHelper.getPrefs(context);
                    // This is a read-modify-write on the stored count; for example, 7 becomes 8.
                    // The new value is saved before updateAllWidgets runs, so anything that method
                    // reads already sees it.
                    prefs.setTasbihCount(prefs.getTasbihCount() + 1);
                    new Tapcounter1Widget();
                    Tapcounter1Widget.updateAllWidgets(context);
                    break;

                case "taltadex.qiblafinder.truenorthcompass.utils.ACTION_ONRESET":
                    if (context == null) return;
                    // The count is set to zero whatever its value was, and the same refresh call
                    // as the increment path follows.
                    PrefsHelper.getPrefs(context).setTasbihCount(0);
                    new Tapcounter1Widget();
                    Tapcounter1Widget.updateAllWidgets(context);
                    break;
            }
        }
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Each requested id is drawn in turn; an empty array draws nothing.
        for (int i : appWidgetIds) {
            updateWidget(context, appWidgetManager, i);
        }
    }
}
