/*
 * Gives an inherited notification settings screen the language saved in PrefsHelper, and restarts
 * from the splash screen on a night mode change. The locale is set on the base context at attach
 * time, then reapplied to the activity resources before the superclass onCreate builds its views.
 */
package taltadex.qiblafinder.truenorthcompass.activities.prayerTimeActivities;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.dradaro.activities.NotificationSetting_Activity;

import helpers.PrefsHelper;

import java.util.Locale;

import taltadex.qiblafinder.truenorthcompass.activities.SplashActivity;

public final class NotificationActivity extends NotificationSetting_Activity {

    /**
     * Builds a new context from the saved language so that strings and layout direction match it;
     * when the context is null, null goes to the superclass unchanged.
     */
    @Override
    public final void attachBaseContext(Context context) {
        Context context2;
        if (context != null) {
            String language = PrefsHelper.getInstance(context).getLanguage();
            PrefsHelper.getInstance(context).setLanguage(language);
            Locale locale = new Locale(language);
            // Changes the JVM default locale for the whole process, not only for this screen.
            Locale.setDefault(locale);
            Configuration configuration = context.getResources().getConfiguration();
            configuration.setLocale(locale);
            configuration.setLayoutDirection(locale);
            context2 = context.createConfigurationContext(configuration);
        } else {
            context2 = null;
        }
        super.attachBaseContext(context2);
    }
    /**
     * Relaunches SplashActivity with NEW_TASK and CLEAR_TASK, which removes every activity in the
     * task; this screen also calls finish() on itself.
     */
    @Override
    public final void onNightModeChanged() {
        Intent intent = new Intent(this, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The locale is updated before super.onCreate, so the superclass inflates its layout with
        // the chosen language.
        PrefsHelper prefsHelper = PrefsHelper.getInstance(this);
        String lang = prefsHelper.getLanguage();
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        Configuration config = getResources().getConfiguration();
        config.setLocale(locale);
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        super.onCreate(savedInstanceState);
    }
}
