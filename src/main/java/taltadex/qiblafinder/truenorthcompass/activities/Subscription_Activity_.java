/*
 * Customizes the billing library's SubscriptionActivity. It applies the saved language before the
 * superclass builds its screen, then switches to immersive full screen with no action bar. It also
 * records whether it was opened from the splash flow, so that back can also finish the activities
 * beneath it.
 */
package taltadex.qiblafinder.truenorthcompass.activities;

import android.view.View;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Window;

import com.shady.billing.SubscriptionActivity;

import androidx.core.content.ContextCompat;

import h6.f_2;

import androidx.appcompat.app.ActionBar;

import java.util.Locale;

import taltadex.qiblafinder.truenorthcompass.R;

public final class Subscription_Activity_ extends SubscriptionActivity {
    public boolean fromSplash;

    @Override
    public final void onCreate(Bundle bundle) {
        // This runs before super.onCreate, so any layout the superclass inflates already uses the
        // saved language.
        String language = f_2.z(this).getLanguage();
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration configuration = getResources().getConfiguration();
        configuration.setLocale(locale);
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
        super.onCreate(bundle);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        Window window = getWindow();
        if (window != null) {
            window.setNavigationBarColor(ContextCompat.getColor(this, R.color.color_black_new));
        }
        // Defaults to false when the launching intent has no "isSplash" extra.
        this.fromSplash = getIntent().getBooleanExtra("isSplash", false);
    }

    @Override
    public final void onBackPressed() {
        if (this.fromSplash) {
            // finishAffinity closes this activity together with the ones below it in the task that
            // share its affinity, leaving no earlier screen to return to.
            finishAffinity();
        } else {
            finish();
        }
    }
}
