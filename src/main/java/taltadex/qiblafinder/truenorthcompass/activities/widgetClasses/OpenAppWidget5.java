/*
 * Shows the shared tap count on the home screen and launches the app on a tap. onUpdate renders
 * each placed instance with the count read through PrefsHelper and wires an ACTION_ONCLICK
 * broadcast back to this provider. onReceive answers that broadcast by starting the app's launcher
 * activity in a new task. The "widget7" flag is set on enable; once the last instance is removed
 * it is cleared and the shared count is set to zero.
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

import helpers.PrefsHelper;

import taltadex.qiblafinder.truenorthcompass.R;

import storage.PrefsUtil;

public final class OpenAppWidget5 extends AppWidgetProvider {
    @Override
    public final void onDeleted(Context context, int[] iArr) {
        super.onDeleted(context, iArr);
        // Only instances of this provider still placed are listed; an empty result means the last
        // one was just removed.
        int[] appWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, OpenAppWidget5.class.getName()));
        if (appWidgetIds.length == 0) {
            PrefsHelper.get(context).prefs.edit().putBoolean("widget7", false).apply();
            // The count is the one shown by the other counter widgets too, so zeroing it here
            // resets what they display on their next redraw.
            PrefsHelper.get(context).setCount(0);
            Log.e("widgettest", "onDeleted: called");
        }
    }

    @Override
    public final void onEnabled(Context context) {
        super.onEnabled(context);
        PrefsUtil.setBoolean(PrefsHelper.get(context).prefs, "widget7", true);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intent intent2;
        PackageManager packageManager;
        // The base class dispatches standard widget broadcasts to onUpdate, onEnabled and
        // onDeleted; the custom click action is checked afterwards.
        super.onReceive(context, intent);
        if (context == null || (packageManager = context.getPackageManager()) == null) {
            intent2 = null;
        } else {
            // This intent targets the app's main launcher activity and is null if the package
            // declares none.
            intent2 = packageManager.getLaunchIntentForPackage(context.getPackageName());
        }
        Log.e("widgettest", "onReceive: called " + (intent != null ? intent.getAction() : null));
        String action = intent != null ? intent.getAction() : null;
        // A matching hash alone is not enough; equals must also match, so a null or unknown action
        // is ignored.
        if (action != null && action.hashCode() == 1625923812 && action.equals("taltadex.qiblafinder.truenorthcompass.utils.ACTION_ONCLICK")) {
            if (intent2 != null) {
                intent2.setPackage(null);
            }
            // Starting an activity from a receiver context needs NEW_TASK, since there is no
            // existing task to join.
            if (intent2 != null) {
                // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            }
            if (context != null) {
                context.startActivity(intent2);
            }
        }
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] iArr) {
        for (int i : iArr) {
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.open_app_widget5);
            // The view is built from scratch each time, so the count text and the click target are
            // both reapplied.
            remoteViews.setTextViewText(R.id.widget_tv, String.valueOf(PrefsHelper.get(context).getCount()));
            Intent intent = new Intent(context, OpenAppWidget5.class);
            intent.setAction("taltadex.qiblafinder.truenorthcompass.utils.ACTION_ONCLICK");
            // FLAG_IMMUTABLE
            PendingIntent broadcast = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
            // Every instance gets the same PendingIntent, because request code 0, this class and
            // the action are identical on each pass.
            remoteViews.setOnClickPendingIntent(R.id.widget1, broadcast);
            appWidgetManager.updateAppWidget(i, remoteViews);
        }
    }
}
