/*
 * Robolectric tests of what the splash screen does besides showing itself. They cover the
 * once-a-day reset of finished counters in Lansalor_table, the offline fallback to home, and the
 * hand-off of the splash interstitial and the home native ad through the CompassApp object. Later
 * screens read these ads back through the application's getters. Remote-config defaults are
 * cleared after every test, so no test inherits another's home_native_ad flag.
 */
package taltadex.qiblafinder.truenorthcompass.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.FrameLayout;

import androidx.sqlite.db.SupportSQLiteDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import taltadex.qiblafinder.truenorthcompass.CompassApp;
import taltadex.qiblafinder.truenorthcompass.R;
import utils.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class SplashRulesTest {
    /**
     * Cast to CompassApp for its getters of the ads the splash loads.
     */
    private final CompassApp app = (CompassApp) RuntimeEnvironment.getApplication();

    @After
    public void clearRemoteDefaults() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(new HashMap<>());
    }

    /**
     * Reads the counted column of the row with this title; the title must exist, because the first
     * row is read without checking that moveToFirst found one.
     */
    private int counted(SupportSQLiteDatabase db, String title) {
        try (Cursor cursor = db.query("SELECT counted FROM Lansalor_table WHERE title = ?", new Object[]{title})) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    /** Starts the splash and waits (up to 5 s) for its background reset to leave "done" at [expected]. */
    private int countedAfterSplash(SupportSQLiteDatabase db, int expected) throws InterruptedException {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The reset runs off the main thread, so this polls every 100 ms, up to 50 times. On a
        // timeout it still returns the current value, and the caller's assertion reports the
        // mismatch.
        for (int i = 0; i < 50 && counted(db, "done") != expected; i++) Thread.sleep(100);
        return counted(db, "done");
    }

    @Test
    public void aNewDayResetsFinishedCountersOnlyOnce() throws Exception {
        SupportSQLiteDatabase db = AppUtils.getDatabase(app).getOpenHelper().getWritableDatabase();
        // The "done" row is finished (counted 33 of totalCount 33); "half" has counted only 10 of
        // 33.
        db.execSQL("INSERT INTO Lansalor_table (title, counted, totalCount, lansalorCount) VALUES ('done', 33, 33, 0), ('half', 10, 33, 0)");

        // The first splash of the day zeroes only the finished row.
        assertEquals(0, countedAfterSplash(db, 0));
        assertEquals(10, counted(db, "half"));

        // "done" is finished again on the same day. The second splash must leave it at 33, so the
        // wait for 0 runs its full 5 s and then returns 33.
        db.execSQL("UPDATE Lansalor_table SET counted = 33 WHERE title = 'done'");
        assertEquals(33, countedAfterSplash(db, 0));
    }

    @Test
    public void offlineTheSplashGoesOnAfterItsTimer() {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network, so the splash sees itself as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.findViewById(R.id.continueBtnID).performClick();
        // Moves the main looper 12 s ahead so the splash's timer fires without an ad ever
        // arriving.
        ShadowLooper.idleMainLooper(12, TimeUnit.SECONDS);

        assertTrue(splash.isFinishing());
        assertEquals(HomeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertNull(app.getSplashInterstitialAd());
    }

    @Test
    public void theSplashInterstitialShowsOnHomeThroughTheAdLoadingScreenOnce() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.findViewById(R.id.continueBtnID).performClick();
        // With the shadow's default network the splash is online, and 12 s lets it load and store
        // its interstitial.
        ShadowLooper.idleMainLooper(12, TimeUnit.SECONDS);
        assertNotNull(app.getSplashInterstitialAd());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Home finds the stored interstitial and first starts AdLoadingActivity, with interType
        // naming the splash ad.
        Intent adScreen = shadowOf(home).getNextStartedActivity();
        assertEquals(AdLoadingActivity.class.getName(), adScreen.getComponent().getClassName());
        assertEquals("splashInterstitialAd", adScreen.getStringExtra("interType"));

        AdLoadingActivity loading = Robolectric.buildActivity(AdLoadingActivity.class, adScreen).setup().get();
        // One second lets the loading screen finish. The ad is then cleared from the app, which is
        // why it shows only once.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(loading.isFinishing());
        assertNull(app.getSplashInterstitialAd());
    }

    @Test
    public void theSplashLoadsTheHomeNativeAdWhenTheRemoteFlagIsOnAndHomeShowsIt() {
        HashMap<String, Object> remote = new HashMap<>();
        remote.put("home_native_ad", true);
        // The flag is set as a remote-config default before the splash starts, so the splash reads
        // it as on.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(remote);
        Robolectric.buildActivity(SplashActivity.class).setup();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNotNull(app.getNativeAd());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        FrameLayout ad = home.findViewById(R.id.ad_native);
        // Home shows the ad container and puts the preloaded native ad inside it.
        assertEquals(View.VISIBLE, ad.getVisibility());
        assertTrue(ad.getChildCount() > 0);
    }
}
