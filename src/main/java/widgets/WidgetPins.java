/*
 * Forwards to requestPinAppWidget with no extras; true means the launcher accepted the request,
 * not that the widget is pinned, and the callback is sent once it is.
 */
package widgets;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;

/** Asks the launcher to pin a widget of the given provider (API 26+). */
public final class WidgetPins {
    public static boolean request(AppWidgetManager manager, ComponentName provider, PendingIntent callback) {
        return manager.requestPinAppWidget(provider, null, callback);
    }
}
