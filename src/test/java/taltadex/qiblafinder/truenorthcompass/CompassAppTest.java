/*
 * Runs the application object under a French device locale and checks two start-up behaviours: the
 * stored language is taken from the device only until the "visited" flag is set, and the splash
 * interstitial loader always calls its completion callback, keeping an ad only when the billing
 * override reports no purchase.
 */
package taltadex.qiblafinder.truenorthcompass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import billing.PlayBilling;
import extra.blue.line.adsmanager.ADUnitPlacements;
import helpers.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "fr")
public class CompassAppTest {
    @Test
    public void seedsDeviceLanguageOnFirstRunAndKeepsStoredOneAfterVisited() {
        // Robolectric has already run onCreate once on this instance, so the French values come
        // from that first-run pass.
        CompassApp app = (CompassApp) RuntimeEnvironment.getApplication();
        PrefsHelper prefs = PrefsHelper.getInstance(app);
        assertEquals("fr", prefs.getLanguageCode());
        assertEquals("français", prefs.getLanguageName());

        prefs.setLanguageCode("ar");
        prefs.setLanguageName("العربية");
        // With "visited" true, the second onCreate must leave the stored Arabic values alone
        // instead of writing "fr" again.
        prefs.preferences.edit().putBoolean("visited", true).apply();
        app.onCreate();
        assertEquals("ar", prefs.getLanguage());
        assertEquals("العربية", prefs.getLanguageName());
    }

    @Test
    public void splashInterstitialIsKeptAndLetsTheSplashGoOnButPremiumGetsNone() {
        CompassApp app = (CompassApp) RuntimeEnvironment.getApplication();
        // A one-element array lets the lambda count its calls: 1 after the first load, 2 after the
        // second.
        int[] finished = {0};
        app.loadInterstitialAd(() -> finished[0]++, ADUnitPlacements.INTER_SPLASH_AD);
        assertNotNull(app.getSplashInterstitialAd());
        assertEquals(1, finished[0]);

        app.setSplashInterstitialAd(null);
        PlayBilling.setPurchasedForTest(true);
        // The purchased override is static, so finally resets it even if loading throws and leaves
        // later tests unpaid.
        try {
            app.loadInterstitialAd(() -> finished[0]++, ADUnitPlacements.INTER_SPLASH_AD);
        } finally {
            PlayBilling.setPurchasedForTest(false);
        }
        assertNull(app.getSplashInterstitialAd());
        assertEquals(2, finished[0]);
    }
}
