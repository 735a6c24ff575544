/*
 * Each preview gets its own listener holding its index. A click asks
 * WidgetActivity.requestPinWidget to pin the provider class at that index of PROVIDERS; any other
 * index goes back.
 */
package settings;

import android.view.View;

import taltadex.qiblafinder.truenorthcompass.activities.settingActivities.WidgetActivity;
import taltadex.qiblafinder.truenorthcompass.activities.widgetClasses.OpenAppWidget2;
import taltadex.qiblafinder.truenorthcompass.activities.widgetClasses.OpenAppWidget5;
import taltadex.qiblafinder.truenorthcompass.activities.widgetClasses.TapCounter2Widget;
import taltadex.qiblafinder.truenorthcompass.activities.widgetClasses.Tapcounter1Widget;
import taltadex.qiblafinder.truenorthcompass.activities.widgetClasses.TasbihWidget;
import taltadex.qiblafinder.truenorthcompass.activities.widgetClasses.TasbihWidget_blue;

/** Widget previews 0-5 ask to pin their widget; 6 is the toolbar's back. */
public final class WidgetClickListener implements View.OnClickListener {
    /**
     * The order matches the preview indexes, from 0 TasbihWidget to 5 OpenAppWidget5. Adding a
     * provider here moves the back index up by one.
     */
    private static final Class<?>[] PROVIDERS = {TasbihWidget.class, TasbihWidget_blue.class,
            Tapcounter1Widget.class, TapCounter2Widget.class, OpenAppWidget2.class, OpenAppWidget5.class};
    public final WidgetActivity activity;
    public final int index;

    public WidgetClickListener(WidgetActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // Any index of PROVIDERS.length or more, such as 6, takes the back branch.
        if (index < PROVIDERS.length) {
            activity.requestPinWidget(activity, PROVIDERS[index]);
        } else {
            activity.onBackPressed();
        }
    }
}
