/*
 * Language picker built on ChooseLanguageBase. When a language is picked it stores the code and
 * display name, sets an "islanguage" preference that later hides the native ad, applies the
 * locale, and opens SplashActivity for visited users or HomeActivity otherwise. onCreate shows the
 * splash interstitial through the ad-loading key when the app holds one, and reads isFirstStart.
 * That flag decides whether the back button is visible and whether back closes the task. A
 * configuration change with a defined night mode restarts the app from the splash screen.
 */
package taltadex.qiblafinder.truenorthcompass.activities.settingActivities;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.belraren.illuminator.ChooseLanguageBase;

import adutils.AdUtilsKt;

import flags.AdFlags;

import display.EdgeToEdgeUtils;

import extra.blue.line.adsmanager.InterAdPair;
import extra.blue.line.adsmanager.NativeAdPair;

import helpers.PrefsHelper;

import java.util.Locale;

import language.LanguageSelectionListener;

import logging.AppLogger;
import logging.LogHolder;

import prefutils.PrefsUtils;

import taltadex.qiblafinder.truenorthcompass.CompassApp;
import taltadex.qiblafinder.truenorthcompass.R;
import taltadex.qiblafinder.truenorthcompass.activities.HomeActivity;
import taltadex.qiblafinder.truenorthcompass.activities.SplashActivity;

import text.Strings;

public final class LanguageChooseActivity extends ChooseLanguageBase implements LanguageSelectionListener {
    public static final int DEFAULT_ID = 0;

    /**
     * Holds the screen chosen by the last non-null selection; it is also the intent that gets
     * started.
     */
    public Intent intent;
    /**
     * Read from the launching intent's "isFirstStart" extra and false when absent; it hides the
     * back button and makes back close the whole task.
     */
    public boolean isFirstStart;

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Any change delivered here that has a defined night mode (night or day) restarts the app
        // from splash; an undefined mode does not.
        int uiMode = configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK;
        if (uiMode == Configuration.UI_MODE_NIGHT_YES || uiMode == Configuration.UI_MODE_NIGHT_NO) {
            Intent intent = new Intent(this, SplashActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Always reports true to the base class.
     */
    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final void onLanguageSelected(String string, String string2) {
        Intent launchIntent;
        if (string != null) {
            // "islanguage" is only set while AdFlags.languageChangeStarted is false; once it is
            // true, showNativeAd hides the ad container.
            if (!AdFlags.languageChangeStarted) {
                PrefsUtils.putBoolean(PrefsHelper.getInstance(this).prefs, "islanguage", true);
            }
            AppLogger logger = LogHolder.logger;
            logger.log("language--11>".concat(string));
            PrefsHelper.getInstance(this).setLanguage(string);
            PrefsHelper.getInstance(this).setLanguageName(string2);
            Locale locale = new Locale(string);
            // Only the locale is applied here and the JVM default is left untouched; the saved
            // language is what later screens read back in their own onCreate.
            Configuration configuration = new Configuration();
            configuration.setLocale(locale);
            getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
            // Example: "visited" true with code "ar" stores "ar", then opens SplashActivity; a
            // first visit opens HomeActivity instead.
            if (PrefsHelper.getInstance(this).prefs.getBoolean("visited", false)) {
                this.intent = new Intent(this, SplashActivity.class);
            } else {
                this.intent = new Intent(this, HomeActivity.class);
            }
            launchIntent = this.intent;
        } else {
            if (!AdFlags.languageChangeStarted) {
                PrefsUtils.putBoolean(PrefsHelper.getInstance(this).prefs, "islanguage", true);
            }
            if (PrefsHelper.getInstance(this).prefs.getBoolean("visited", false)) {
                // Nothing is launched, so the screen underneath comes back into view.
                finish();
                AppLogger logger2 = LogHolder.logger;
                logger2.log(Strings.concat("language--22>", string));
                return;
            }
            AppLogger logger3 = LogHolder.logger;
            logger3.log(Strings.concat("language--33>", string));
            launchIntent = new Intent(this, HomeActivity.class);
            // CLEAR_TOP with SINGLE_TOP reuses an existing HomeActivity in the task and drops the
            // activities above it instead of stacking a new copy.
            launchIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }
        startActivity(launchIntent);
        finish();

    }

    @Override
    public final void onBackPressed() {
        if (isFirstStart) {
            // On first start there is nothing to return to, so finishAffinity closes this activity
            // and those below it in the task.
            finishAffinity();
        }
        else {
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            Log.d("backtest", "onbackpress1");
        }
    }

    @Override
    public final void showNativeAd(FrameLayout container) {

        // The native ad is shown only until "islanguage" has been saved; after that, the container
        // passed in is hidden.
        if (!PrefsHelper.getInstance(this).prefs.getBoolean("islanguage", false)) {

            Context applicationContext = getApplicationContext();
            // The instanceof check yields null instead of a ClassCastException when the
            // application is not CompassApp.
            CompassApp compassApp = applicationContext instanceof CompassApp ? (CompassApp) applicationContext : null;
            if ((compassApp != null ? compassApp.getNativeAd() : null) != null) {
                Context applicationContext2 = getApplicationContext();
                CompassApp compassApp2 = applicationContext2 instanceof CompassApp ? (CompassApp) applicationContext2 : null;
                if (compassApp2 != null) {
                    NativeAdPair nativeAdPair = compassApp2.getNativeAd();
                    if (nativeAdPair != null) {
                        nativeAdPair.populate(this, container, R.layout.newnative_desing);
                    }
                }
            } else {
                // With no cached native ad, the nativeAdLanguage view found by ID is hidden rather
                // than the container argument.
                FrameLayout nativeAdLanguage = findViewById(R.id.nativeAdLanguage);
                nativeAdLanguage.setVisibility(View.GONE);
            }
        } else {
            container.setVisibility(View.GONE);
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

        // The saved language is applied after super.onCreate, so views the base class has already
        // built keep their earlier strings.
        String lang = PrefsHelper.getInstance(this).getLanguage();
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        Configuration config = getResources().getConfiguration();
        config.setLocale(locale);
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());


        Application app = this.getApplication();
        CompassApp compassApp = app instanceof CompassApp ? (CompassApp) app : null;
        InterAdPair interAdPair = compassApp != null ? compassApp.getSplashInterstitialAd() : null;

        // A loaded interstitial pair is shown through the ad-loading screen.
        if (interAdPair != null) {

            AdUtilsKt.showAdByKey(this, "splashInterstitialAd");
            AppLogger logger = LogHolder.logger;
            logger.setTag("splashtest");
            logger.log("if called");

        }

        ImageView btn_back = findViewById(R.id.btn_back);

        // Read before the back button's visibility is set below, which depends on it.
        this.isFirstStart = getIntent().getBooleanExtra("isFirstStart", false);

        EdgeToEdgeUtils.apply(this);
        android.view.Window window = getWindow();
        // FLAG_LAYOUT_NO_LIMITS lets the window draw behind the system bars, together with the
        // edge-to-edge setup above it.
        window.setFlags(android.view.WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, android.view.WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        // On first start the back button is hidden, leaving only system back, which then calls
        // finishAffinity.
        btn_back.setVisibility(isFirstStart ? View.GONE:View.VISIBLE);

        btn_back.setOnClickListener(new BackClickListener(this, 8));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Edge-to-edge and the no-limits flag are reapplied each time the screen resumes, as well
        // as in onCreate.
        EdgeToEdgeUtils.apply(this);
        Window window = getWindow();
        window.setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }
}
