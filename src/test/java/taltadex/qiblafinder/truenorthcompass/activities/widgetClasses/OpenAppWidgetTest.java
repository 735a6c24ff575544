/*
 * Checks that tapping an OpenAppWidget5 widget launches SplashActivity. Robolectric's shadow
 * AppWidgetManager builds the widget from its layout and the widget1 view is clicked.
 * Widgets.deliverLastBroadcast then passes the resulting broadcast to the provider, and the test
 * reads the shadow application's queue of started activities.
 */
package taltadex.qiblafinder.truenorthcompass.activities.widgetClasses;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import taltadex.qiblafinder.truenorthcompass.R;

@RunWith(RobolectricTestRunner.class)
public class OpenAppWidgetTest {
    @Test
    public void tapOpensTheLauncherScreen() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int id = widgets.createWidget(OpenAppWidget5.class, R.layout.open_app_widget5);

        widgets.getViewFor(id).findViewById(R.id.widget1).performClick();
        Widgets.deliverLastBroadcast(app);

        Intent started = shadowOf(app).getNextStartedActivity();
        // getNextStartedActivity gives null when nothing was started, so a missing launch ends in
        // a NullPointerException on started rather than an assertion failure.
        assertEquals("taltadex.qiblafinder.truenorthcompass.activities.SplashActivity", started.getComponent().getClassName());
    }
}
