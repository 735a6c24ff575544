/*
 * Robolectric tests of the app's home-screen widgets: one tap count shared by several widget
 * classes, the open-app button, and the widget settings screen when pinning is unsupported.
 * Widgets are created through the shadow AppWidgetManager. click() presses a view and hands the
 * resulting broadcast to the provider, and text() reads a widget's current TextView text.
 */
package taltadex.qiblafinder.truenorthcompass.activities.widgetClasses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowToast;

import taltadex.qiblafinder.truenorthcompass.R;
import taltadex.qiblafinder.truenorthcompass.activities.homeScreen.HomeActivity;
import taltadex.qiblafinder.truenorthcompass.activities.settingActivities.WidgetActivity;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));

    /**
     * Press and delivery go together, because a check made after performClick alone would see the
     * views before the provider has handled the click.
     */
    private void click(int widgetId, int viewId) {
        widgets.getViewFor(widgetId).findViewById(viewId).performClick();
        Widgets.deliverLastBroadcast(app);
    }

    /**
     * findViewById gives null for an id missing from that widget's layout, which fails here with
     * NullPointerException. A view that isn't a TextView throws ClassCastException.
     */
    private String text(int widgetId, int viewId) {
        return ((TextView) widgets.getViewFor(widgetId).findViewById(viewId)).getText().toString();
    }

    @Test
    public void tapsRaiseTheSharedCountOnEveryWidgetShowingItAndResetClearsIt() {
        int tasbih = widgets.createWidget(TasbihWidget.class, R.layout.tasbih_widget);
        int blue = widgets.createWidget(TasbihWidget_blue.class, R.layout.tasbih_widget_blue);
        int tap = widgets.createWidget(Tapcounter1Widget.class, R.layout.tapcounter1_widget);
        int open2 = widgets.createWidget(OpenAppWidget2.class, R.layout.open_app_widget2);
        int open5 = widgets.createWidget(OpenAppWidget5.class, R.layout.open_app_widget5);

        // Three taps land on three different widget classes, and each expected "3" below shows
        // they add to one count. The checks on open2 and open5, which are never clicked, show that
        // the count is also pushed to widget classes that weren't tapped.
        click(tasbih, R.id.button);
        click(tap, R.id.widget1);
        click(blue, R.id.button);
        assertEquals("3", text(tasbih, R.id.tv_count));
        assertEquals("3", text(blue, R.id.tv_count));
        assertEquals("3", text(tap, R.id.widget_tv));
        assertEquals("3", text(open2, R.id.widget_tv));
        assertEquals("3", text(open5, R.id.widget_tv));

        // Reset pressed on the blue widget is expected to zero the count shown by the other widget
        // classes as well, not only its own.
        click(blue, R.id.reset_btn);
        assertEquals("0", text(tasbih, R.id.tv_count));
        assertEquals("0", text(tap, R.id.widget_tv));
        assertEquals("0", text(open5, R.id.widget_tv));
    }

    @Test
    public void openButtonOpensHomeFromTheWidget() {
        int tasbih = widgets.createWidget(TasbihWidget.class, R.layout.tasbih_widget);
        click(tasbih, R.id.openapp_btn);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), started.getComponent().getClassName());
        // With default false, this fails both when isFromWidget is missing and when it is false.
        assertTrue(started.getBooleanExtra("isFromWidget", false));
    }

    @Test
    public void widgetsScreenAsksToPinOrToAddByHand() {
        // setup() runs the activity through create, start and resume, so its views exist before
        // the click.
        WidgetActivity activity = Robolectric.buildActivity(WidgetActivity.class).setup().get();
        // This is set after setup and before the click, so the screen is expected to check pin
        // support when the view is tapped, not while it is created.
        widgets.setRequestPinAppWidgetSupported(false);
        activity.findViewById(R.id.dig_widget1).performClick();
        // Only the latest toast is compared, so the click must show the add_manually text last.
        assertEquals(activity.getString(R.string.add_manually), ShadowToast.getTextOfLatestToast());
    }
}
