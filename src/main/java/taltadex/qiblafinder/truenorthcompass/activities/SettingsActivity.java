/*
 * Builds the settings screen and tints the system bars. After inflating the layout and applying
 * the saved language, it fills the title from stored values. Every row gets a
 * SettingsClickListener that receives this activity and a distinct code: 0 for toolbar navigation,
 * and 1 to 6 for accuracy, rate us, feedback, share, privacy and language. The rate-us row is
 * stored in a field before the others are wired, because updateRateUsVisibility reads it. Entering
 * plays a right-to-left slide in onStart, and leaving plays the reverse in onBackPressed.
 */
package taltadex.qiblafinder.truenorthcompass.activities;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.ui.SettingsClickListener;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.core.content.ContextCompat;

import app.widget.l_2;

import h6.f_2;

import java.util.Locale;

import app.ui.AppOpenAdScreen;

import taltadex.qiblafinder.truenorthcompass.R;
import contexts.LocaleContext;

public final class SettingsActivity extends l_2 implements AppOpenAdScreen {
    public RelativeLayout rateUsLayout;

    public TextView titleText;

    // Hides the "rate us" row once the user has rated the app
    public final void updateRateUsVisibility() {
        // The "ratingCheck" key defaults to false, so the row stays visible until that flag has
        // been stored as true. Calling this before onCreate assigns rateUsLayout takes the null
        // branch and throws.
        if (f_2.z(this).preferences.getBoolean("ratingCheck", false)) {
            RelativeLayout layout = rateUsLayout;
            if (layout == null) {
                f_2.O("rateUsRLID");
                throw null;
            }
            layout.setVisibility(View.GONE);
        } else {
            RelativeLayout layout = rateUsLayout;
            if (layout == null) {
                f_2.O("rateUsRLID");
                throw null;
            }
            layout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_settings);
        // Apply the saved app language
        String language = f_2.z(this).getLanguage();
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration configuration = getResources().getConfiguration();
        configuration.setLocale(locale);
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
        View titleView = findViewById(R.id.title20ID);
        f_2.l(titleView, "findViewById(...)");
        titleText = (TextView) titleView;
        Toolbar toolbar = (MaterialToolbar) findViewById(R.id.topAppBarSettingsAct);
        View rateUsView = findViewById(R.id.rateUsRLID);
        f_2.l(rateUsView, "findViewById(...)");
        rateUsLayout = (RelativeLayout) rateUsView;
        TextView title = titleText;
        if (title == null) {
            f_2.O("title20ID");
            throw null;
        }
        title.setText(f_2.z(this).getTitleText());
        Window window = getWindow();
        if (window != null) {
            window.setNavigationBarColor(ContextCompat.getColor(this, R.color.color_black_2));
        }
        Window window2 = getWindow();
        if (window2 != null) {
            window2.setStatusBarColor(getResources().getColor(R.color.color_black_3));
        }
        toolbar.setNavigationOnClickListener(new SettingsClickListener(this, 0));
        // Runs only after rateUsLayout was assigned above, so its null checks pass here.
        updateRateUsVisibility();
        RelativeLayout accuracyLayout = (RelativeLayout) findViewById(R.id.accuracyRLID);
        RelativeLayout feedbackLayout = (RelativeLayout) findViewById(R.id.feedbackRLID);
        RelativeLayout shareLayout = (RelativeLayout) findViewById(R.id.shareRLID);
        RelativeLayout privacyLayout = (RelativeLayout) findViewById(R.id.privacyPoRLID);
        RelativeLayout languageLayout = (RelativeLayout) findViewById(R.id.changelng);
        accuracyLayout.setOnClickListener(new SettingsClickListener(this, 1));
        RelativeLayout rateUs = rateUsLayout;
        if (rateUs == null) {
            f_2.O("rateUsRLID");
            throw null;
        }
        rateUs.setOnClickListener(new SettingsClickListener(this, 2));
        feedbackLayout.setOnClickListener(new SettingsClickListener(this, 3));
        shareLayout.setOnClickListener(new SettingsClickListener(this, 4));
        privacyLayout.setOnClickListener(new SettingsClickListener(this, 5));
        languageLayout.setOnClickListener(new SettingsClickListener(this, 6));
    }

    @Override
    public final void attachBaseContext(Context context) {
        // A null context is passed through as is; any other context is wrapped by
        // LocaleContext.wrapContext before the activity uses it.
        super.attachBaseContext(context != null ? LocaleContext.wrapContext(context) : null);
    }

    @Override
    public final void onBackPressed() {
        // finish is called instead of super, and the override animation then slides the screen out
        // to the right.
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public final void onStart() {
        // onStart also runs when returning from another activity, so the right-to-left slide plays
        // then as well, not only on first launch.
        super.onStart();
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
