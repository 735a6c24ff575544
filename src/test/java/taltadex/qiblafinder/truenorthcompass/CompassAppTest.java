package taltadex.qiblafinder.truenorthcompass;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import helpers.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "fr")
public class CompassAppTest {
    @Test
    public void seedsDeviceLanguageOnFirstRunAndKeepsStoredOneAfterVisited() {
        CompassApp app = (CompassApp) RuntimeEnvironment.getApplication();
        PrefsHelper prefs = PrefsHelper.getInstance(app);
        assertEquals("fr", prefs.getLanguageCode());
        assertEquals("français", prefs.getLanguageName());

        prefs.setLanguageCode("ar");
        prefs.setLanguageName("العربية");
        prefs.preferences.edit().putBoolean("visited", true).apply();
        app.onCreate();
        assertEquals("ar", prefs.getLanguage());
        assertEquals("العربية", prefs.getLanguageName());
    }
}
