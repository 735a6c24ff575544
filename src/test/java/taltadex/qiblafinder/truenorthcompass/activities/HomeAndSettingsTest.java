/*
 * Checks navigation from Home and Settings and the rating flow. tap clicks a view and returns the
 * next activity started for a result, which assertOpens compares by class name, request code 666
 * and one int extra. The rate test returns a result to Home so that the rate sheet shows, and the
 * settings test stores language prefs before the activity reads them.
 */
package taltadex.qiblafinder.truenorthcompass.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.appbar.MaterialToolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import helpers.PrefsHelper;
import taltadex.qiblafinder.truenorthcompass.R;

@RunWith(RobolectricTestRunner.class)
public class HomeAndSettingsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static ShadowActivity.IntentForResult tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // If the click started nothing for a result this returns null, and assertOpens then fails
        // on it.
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    private static void assertOpens(ShadowActivity.IntentForResult started, Class<?> screen, String extra, int value) {
        assertEquals(screen.getName(), started.intent.getComponent().getClassName());
        assertEquals(666, started.requestCode);
        // A default of -1 makes a missing extra fail against every expected value used here, all
        // of which are 0 or more.
        assertEquals(value, started.intent.getIntExtra(extra, -1));
    }

    @Test
    public void homeTilesOpenTheirScreensAndTheMenuOpensPremiumAndSettings() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertOpens(tap(home, R.id.compassQiblaID), QiblaActivity.class, "intExtraKey", 0);
        assertOpens(tap(home, R.id.mapQiblaID), QiblaActivity.class, "intExtraKey", 2);
        assertOpens(tap(home, R.id.digitalCompassID), CompassActivity.class, "intExtraKey", 1);
        // The two discover tiles open the same screen and differ only in "positionfordiscover".
        assertOpens(tap(home, R.id.dailydua), DiscoverMoreActivity.class, "positionfordiscover", 1);
        assertOpens(tap(home, R.id.namesofallah), DiscoverMoreActivity.class, "positionfordiscover", 3);

        MaterialToolbar toolbar = home.findViewById(R.id.topAppBarHome);
        // performIdentifierAction runs the item's handler as if it were tapped, without opening
        // the menu.
        toolbar.getMenu().performIdentifierAction(R.id.premiumID, 0);
        assertEquals(Subscription_Activity_.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        toolbar.getMenu().performIdentifierAction(R.id.settingsID, 0);
        assertEquals(SettingsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theRateSheetShowsOnReturnAndARatingIsStored() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ShadowActivity.IntentForResult qibla = tap(home, R.id.arrowQiblaID);
        // Handing Home an OK result for the started qibla request makes it show the rate sheet;
        // idle lets the fragment commit before it is looked up by tag.
        shadowOf(home).receiveResult(qibla.intent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment sheet = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("RateUsBottomSheet");
        // The sheet's views live in its dialog window, not in Home's layout, so they are looked up
        // from the decor view.
        View content = sheet.getDialog().getWindow().getDecorView();

        // A single star is enough to reveal the rate button with the rate_us label.
        content.findViewById(R.id.rating_first_star).performClick();
        View rate = content.findViewById(R.id.rateButtonID);
        assertEquals(View.VISIBLE, rate.getVisibility());
        assertEquals(home.getString(R.string.rate_us), ((TextView) rate).getText().toString());
        rate.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Rating stores "ratingCheck" and dismisses the sheet, so it is no longer added.
        assertTrue(PrefsHelper.getInstance(app).prefs.getBoolean("ratingCheck", false));
        assertFalse(sheet.isAdded());
    }

    @Test
    public void settingsRowsOpenTheirScreensAndTheRateRowHidesOnceRated() {
        // The language prefs are written before the activity is built because the title row reads
        // them when the activity is created.
        PrefsHelper.getInstance(app).setLanguage("en");
        PrefsHelper.getInstance(app).setLanguageName("English");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals("English", ((TextView) settings.findViewById(R.id.title20ID)).getText().toString());

        settings.findViewById(R.id.accuracyRLID).performClick();
        assertEquals(AccuracyActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        settings.findViewById(R.id.changelng).performClick();
        Intent language = shadowOf(settings).getNextStartedActivity();
        assertEquals(LanguageChooseActivity.class.getName(), language.getComponent().getClassName());
        assertEquals("en", language.getStringExtra("lastSelectedLang"));
        // The default is true, so this passes only if the intent sets the flag to false itself.
        assertFalse(language.getBooleanExtra("isFirstStart", true));

        PrefsHelper.getInstance(app).prefs.edit().putBoolean("ratingCheck", true).apply();
        // Called by hand after the pref is written; with "ratingCheck" true the rate row becomes
        // GONE.
        settings.updateRateUsVisibility();
        assertEquals(View.GONE, settings.findViewById(R.id.rateUsRLID).getVisibility());
    }
}
