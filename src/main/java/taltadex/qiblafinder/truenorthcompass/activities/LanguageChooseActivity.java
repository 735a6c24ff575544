/*
 * Shows the base class's language picker, fills its native ad slot until a language has been
 * chosen, and saves the chosen language before opening the home screen. The islanguage preference
 * links these steps: while it is false, the ad held by CompassApp is shown. Picking a language
 * sets islanguage to true unless AdFlags.languageChangeStarted is set. onCreate hides the system
 * bars, applies the stored language and shows the splash interstitial when the app already holds
 * one. The isFirstStart extra decides how far back navigation closes.
 */
package taltadex.qiblafinder.truenorthcompass.activities;

import android.view.View;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.widget.FrameLayout;

import com.belraren.illuminator.ChooseLanguageBase;

import flags.AdFlags;

import extra.blue.line.adsmanager.NativeAdPair;

import adutils.AdUtilsKt;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import androidx.appcompat.app.ActionBar;

import java.util.Locale;

import app.ui.AppOpenAdScreen;

import taltadex.qiblafinder.truenorthcompass.CompassApp;

import ra.b_2;
import ra.d_2;

import text.Strings;
import androidx.core.content.ContextCompat;

public final class LanguageChooseActivity extends ChooseLanguageBase implements AppOpenAdScreen {
    /**
     * Read from the intent at the end of onCreate, and false when the extra is absent.
     */
    public boolean isFirstStart;

    @Override
    public final void showNativeAd(FrameLayout frameLayout) {
        Object application = null;
        // Once islanguage is true, the frame passed in is hidden and no ad is used.
        if (!h6.f_2.z(this).preferences.getBoolean("islanguage", false)) {
            Context applicationContext = getApplicationContext();
            Object compassApp = null;
            if (applicationContext instanceof CompassApp) compassApp = (CompassApp) applicationContext;
            // When the application is not a CompassApp or holds no native ad, the view with id
            // nativeAdLanguage is hidden rather than the frameLayout argument.
            if ((compassApp != null ? ((CompassApp) compassApp).getNativeAd() : null) != null) {
                Context applicationContext2 = getApplicationContext();
                if (applicationContext2 instanceof CompassApp) application = (CompassApp) applicationContext2;
                if (application != null) {
                    NativeAdPair nativeAdPair = ((CompassApp) application).getNativeAd();
                    if (nativeAdPair != null) {
                        nativeAdPair.populate(this, frameLayout, taltadex.qiblafinder.truenorthcompass.R.layout.newnative_desing);
                        return;
                    }
                    return;
                }
                return;
            }
            ((FrameLayout) findViewById(taltadex.qiblafinder.truenorthcompass.R.id.nativeAdLanguage)).setVisibility(View.GONE);
        }
        else {
            frameLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onLanguageSelected(String languageCode, String selectedLanguageName) {
        h6.f_2.m(selectedLanguageName, "selectedLanguageName");
        Intent intent;

        // With a non-null code, both code and display name are saved, and the resources switch to
        // the new locale before the home screen opens.
        if (languageCode != null) {
            if (!AdFlags.languageChangeStarted) {
                h6.f_2.z(this).preferences.edit().putBoolean("islanguage", true).apply();
            }
            d_2.a.b("language--11>".concat(languageCode));
            h6.f_2.z(this).setLanguage(languageCode);
            h6.f_2.z(this).setLanguageName(selectedLanguageName);
            Locale locale = new Locale(languageCode);
            // The Configuration is new, so only its locale is set and every other field keeps its
            // default value.
            Configuration configuration = new Configuration();
            configuration.setLocale(locale);
            getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
            intent = new Intent(this, HomeActivity.class);
        }
        else {
            // With a null code, no language is saved; whether the user has visited decides between
            // opening home and just closing.
            if (!AdFlags.languageChangeStarted) {
                h6.f_2.z(this).preferences.edit().putBoolean("islanguage", true).apply();
            }
            if (!h6.f_2.z(this).preferences.getBoolean("visited", false)) {
                d_2.a.b(Strings.concat("language--33>", languageCode));
                intent = new Intent(this, HomeActivity.class);
                // CLEAR_TOP with SINGLE_TOP reuses an existing HomeActivity in the task and
                // removes the activities above it, instead of stacking a second one.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            }
            else {
                finish();
                d_2.a.b(Strings.concat("language--22>", languageCode));
                return;
            }
        }

        // Both paths that reach here start home and then finish, so the picker does not stay below
        // it.
        startActivity(intent);
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // The bars are hidden twice, through the insets controller and through the older system UI
        // flags; immersive sticky lets a swipe show them briefly before they hide again.
        WindowCompat.getInsetsController(window, window.getDecorView()).hide(WindowInsetsCompat.Type.systemBars());

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.hide();
        }

        Window window2 = getWindow();
        if (window2 != null) {
            window2.setNavigationBarColor(ContextCompat.getColor(this, taltadex.qiblafinder.truenorthcompass.R.color.color_black_new));
        }

        // The stored language becomes the default locale and the resources' locale, as in the
        // other screens.
        Locale locale = new Locale(h6.f_2.z(this).getLanguage());
        Locale.setDefault(locale);
        Configuration configuration = getResources().getConfiguration();
        configuration.setLocale(locale);
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
        Application applicationContext = getApplication();

        CompassApp compassApp = null;
        if (applicationContext instanceof CompassApp) {
            compassApp = (CompassApp) applicationContext;
        }

        // The interstitial under key splashInterstitialAd is shown only when CompassApp already
        // holds one; an application of another type skips it.
        if ((compassApp != null ? compassApp.getSplashInterstitialAd() : null) != null) {
            AdUtilsKt.showAdByKey(this, "splashInterstitialAd");
            b_2 logger = d_2.a;
            logger.h("splashtest");
            logger.b("if called");
        }
        isFirstStart = getIntent().getBooleanExtra("isFirstStart", false);
    }

    @Override
    public final void onBackPressed() {
        // On a first start, finishAffinity also finishes the activities below this one in the task
        // that share its affinity; otherwise only this screen finishes.
        if (isFirstStart) {
            finishAffinity();
        }
        else {
            finish();
        }
    }
}
