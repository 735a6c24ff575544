/*
 * Robolectric tests that drive the settings screen, the home screen's card list and the names
 * screen, then check the intents they start or the result they finish with. Each activity is built
 * with setup(), so it is created, started and resumed before any click. Started intents are read
 * back in start order from the activity's shadow queue. The last test relies on the
 * ShadowResultAtFinish shadow from QiblaActivityTest to capture the result code at the moment the
 * activity finishes.
 */
package taltadex.qiblafinder.truenorthcompass.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import taltadex.qiblafinder.truenorthcompass.R;
import taltadex.qiblafinder.truenorthcompass.activities.QiblaActivityTest.ShadowResultAtFinish;
import taltadex.qiblafinder.truenorthcompass.activities.homeScreen.HomeActivity;
import taltadex.qiblafinder.truenorthcompass.activities.islamicActivities.DigiTasbihAllahNamesActivity;
import taltadex.qiblafinder.truenorthcompass.activities.settingActivities.SettingsActivity;
import taltadex.qiblafinder.truenorthcompass.activities.settingActivities.WidgetActivity;

@RunWith(RobolectricTestRunner.class)
public class ScreenNavigationTest {
    @Test
    public void settingsRowsOpenTheirScreens() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        activity.findViewById(R.id.widget_lyout).performClick();
        assertEquals(WidgetActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.changelng).performClick();
        Intent language = shadowOf(activity).getNextStartedActivity();
        // The extra defaults to true here, so this passes only if the language screen's intent
        // explicitly carries isFirstStart set to false.
        assertFalse(language.getBooleanExtra("isFirstStart", true));
    }

    @Test
    public void homeCardsOpenTheirScreens() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Runs work posted during setup before the card list is read.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        RecyclerView cards = activity.findViewById(R.id.homeCardsRV);
        cards.measure(0, 0);
        // Measuring and laying out at 1080x1920 gives the list a size, so the adapter can create
        // and bind holders against it.
        cards.layout(0, 0, 1080, 1920);
        // The holder is created and bound by hand, so card 9 is bound whether or not it would be
        // on screen; view type 0 is assumed for that card.
        RecyclerView.ViewHolder names = cards.getAdapter().createViewHolder(cards, 0);
        cards.getAdapter().bindViewHolder(names, 9);
        names.itemView.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        // Home may start other screens first, so the queue is drained until the names screen's
        // intent appears; if it never does, started ends as null and the assertion below throws.
        while (started != null && !started.getComponent().getClassName().equals(DigiTasbihAllahNamesActivity.class.getName())) {
            started = shadowOf(activity).getNextStartedActivity();
        }
        // The default of 0 means a missing extra fails; card 9 must pass position 2.
        assertEquals(2, started.getIntExtra("positionfordiscover", 0));
    }

    @Test
    @Config(shadows = ShadowResultAtFinish.class)
    public void backFromTheNamesScreenLeavesWithResult666() {
        // The start intent carries the same extra that card 9 sends, so the screen opens as it
        // would from that card.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), DigiTasbihAllahNamesActivity.class).putExtra("positionfordiscover", 2);
        DigiTasbihAllahNamesActivity activity = Robolectric.buildActivity(DigiTasbihAllahNamesActivity.class, start).setup().get();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // This cast works only because the Config above installs the shadow.
        assertEquals(666, ((ShadowResultAtFinish) shadowOf(activity)).resultAtFinish);
    }
}
