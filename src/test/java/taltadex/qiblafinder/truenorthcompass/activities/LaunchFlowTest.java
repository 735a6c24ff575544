/*
 * Walks the app's launch path from start to end: the splash started by the launcher intent, its
 * Continue button, its timer and the activities it starts, then the language picker. Remote-config
 * defaults and a static ad flag are reset around each test because both outlive a single test.
 * launch collects started intents in start order, and screens maps them to class names for
 * comparison.
 */
package taltadex.qiblafinder.truenorthcompass.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import helpers.PrefsHelper;
import taltadex.qiblafinder.truenorthcompass.R;

/** The app started as a user starts it: splash, consent, then the screens the splash opens. */
@RunWith(RobolectricTestRunner.class)
public class LaunchFlowTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    @After
    public void clearRemoteDefaults() {
        // Empty defaults leave "premium_screen" without a value, and FirebaseRemoteConfig reads a
        // missing boolean as false; running after each test as well leaves nothing behind for the
        // next class.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(new HashMap<>());
        // The static flag would otherwise carry a language change from one test into the next.
        flags.AdFlags.languageChangeStarted = false;
    }

    /** Starts the launcher activity, presses Continue when it shows, and lets its 10 s timer run. */
    private List<Intent> launch() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        View continueButton = splash.findViewById(R.id.continueBtnID);
        // Continue is visible only in some states, so the click is skipped when it is hidden and
        // the same helper serves first and later starts.
        if (continueButton.getVisibility() == View.VISIBLE) continueButton.performClick();
        // Twelve seconds covers the ten-second timer; afterwards the splash must be finishing.
        ShadowLooper.idleMainLooper(12, TimeUnit.SECONDS);
        assertTrue(splash.isFinishing());
        List<Intent> started = new ArrayList<>();
        // the shadow hands back the newest first: turn it into the order they were started
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) started.add(0, next);
        return started;
    }

    private static List<String> screens(List<Intent> intents) {
        List<String> names = new ArrayList<>();
        for (Intent intent : intents) names.add(intent.getComponent().getClassName());
        return names;
    }

    @Test
    public void firstStartOpensHomeUnderTheLanguagePickerThenLaterStartsGoStraightHome() {
        List<Intent> first = launch();
        // The Continue click records "clickedbtn".
        assertTrue(PrefsHelper.getInstance(app).prefs.getBoolean("clickedbtn", false));
        // On first start the picker is started after Home and is flagged with "isFirstStart".
        assertEquals(List.of(HomeActivity.class.getName(), LanguageChooseActivity.class.getName()), screens(first));
        assertTrue(first.get(1).getBooleanExtra("isFirstStart", false));

        // Once "islanguage" is set, the second launch skips the picker.
        PrefsHelper.getInstance(app).prefs.edit().putBoolean("islanguage", true).apply();
        assertEquals(Collections.singletonList(HomeActivity.class.getName()), screens(launch()));
    }

    @Test
    public void thePremiumScreenOpensFromTheSplashOnceADayForNonPremiumUsers() {
        HashMap<String, Object> remote = new HashMap<>();
        remote.put("premium_screen", true);
        // A default of true turns the premium screen on without any fetch.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(remote);
        PrefsHelper.getInstance(app).prefs.edit().putBoolean("islanguage", true).apply();

        List<Intent> first = launch();
        assertEquals(List.of(HomeActivity.class.getName(), Subscription_Activity_.class.getName()), screens(first));
        assertTrue(first.get(1).getBooleanExtra("isSplash", false));
        // A second launch on the same day opens only Home, which limits the premium screen to once
        // a day.
        assertEquals(Collections.singletonList(HomeActivity.class.getName()), screens(launch()));
    }

    /** Picks French in the language picker the intent opens and confirms. */
    private Activity pickFrench(Intent intent) {
        Activity picker = Robolectric.buildActivity(LanguageChooseActivity.class, intent).setup().get();
        RecyclerView list = picker.findViewById(R.id.languageRVID);
        // A RecyclerView binds no rows until it is measured and laid out; 1080×3000 leaves room
        // for many rows, so French is among the bound holders.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 3000);
        RecyclerView.ViewHolder french = null;
        for (int i = 0; i < list.getAdapter().getItemCount() && french == null; i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            // Holders for rows outside the laid-out area are null and are skipped; the loop stops
            // at the first match.
            if (holder != null && "Français".contentEquals(((android.widget.TextView) holder.itemView.findViewById(R.id.lannguageItemName)).getText())) french = holder;
        }
        assertNotNull(french);
        french.itemView.findViewById(R.id.languageItem).performClick();
        // Tapping a row only selects it; this button confirms the choice.
        picker.findViewById(R.id._idImgSelectLanguage).performClick();
        return picker;
    }

    @Test
    public void pickingALanguageSavesItAndOpensHome() {
        Intent intent = new Intent(app, LanguageChooseActivity.class)
                .putExtra("lastSelectedLang", "en").putExtra("lastSelectedLangName", "English").putExtra("isFirstStart", true);
        Activity picker = pickFrench(intent);

        PrefsHelper prefs = PrefsHelper.getInstance(app);
        assertEquals("fr", prefs.getLanguage());
        assertEquals("Français", prefs.getLanguageName());
        assertTrue(prefs.prefs.getBoolean("islanguage", false));
        // Because isFirstStart is true, the picker opens Home and finishes itself.
        assertEquals(HomeActivity.class.getName(), shadowOf(picker).getNextStartedActivity().getComponent().getClassName());
        assertTrue(picker.isFinishing());
    }

    @Test
    public void aPickFromSettingsLeavesTheFirstStartChoiceOpen() {
        Activity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.changelng).performClick();
        // This intent comes from Settings, so it carries isFirstStart false.
        pickFrench(shadowOf(settings).getNextStartedActivity());

        assertEquals("fr", PrefsHelper.getInstance(app).getLanguage());
        // The language changes but "islanguage" stays false, so a later launch still shows the
        // picker.
        assertFalse(PrefsHelper.getInstance(app).prefs.getBoolean("islanguage", false));
    }
}
