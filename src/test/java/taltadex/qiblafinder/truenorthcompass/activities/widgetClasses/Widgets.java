/*
 * Takes the newest broadcast the shadow application recorded and calls onReceive on a new instance
 * of the receiver class named by its component.
 */
package taltadex.qiblafinder.truenorthcompass.activities.widgetClasses;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;

import java.util.List;

/** Hands a widget click's explicit broadcast to its provider, as the system does. */
final class Widgets {
    static void deliverLastBroadcast(Application app) {
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // Only the last recorded broadcast counts. An empty list throws IndexOutOfBoundsException,
        // and an intent without a component throws NullPointerException.
        Intent intent = sent.get(sent.size() - 1);
        // A new receiver instance is made for each delivery, so nothing kept in its fields carries
        // over from one click to the next.
        try {
            ((BroadcastReceiver) Class.forName(intent.getComponent().getClassName()).newInstance()).onReceive(app, intent);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
