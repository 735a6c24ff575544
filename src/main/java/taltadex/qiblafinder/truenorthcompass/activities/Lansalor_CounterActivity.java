/*
 * Shows a counter screen. onCreate applies the saved language to the resources, inflates the
 * layout with a right-to-left slide, tints the system bars and gets a TasbeehViewModel through a
 * DAO-backed factory. On a fresh start it also places a LansalorCounterFragment into
 * R.id.container1. The toolbar's navigation icon and the system back key both end in
 * onBackPressed, which finishes with the reverse slide. onEvent is the one path out to other apps:
 * it turns a title and content pair into a plain-text share.
 */
package taltadex.qiblafinder.truenorthcompass.activities;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import app.lansalor.db.LansalorViewModelFactory;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.core.content.ContextCompat;

import e1.a_2;
import e1.r0_2;

import listeners.ToolbarClickListener;

import app.widget.l_2;

import lansalor.LansalorCounterFragment;

import h6.f_2;

import java.util.Locale;

import androidx.lifecycle.ViewModelProvider;
import app.ui.AppOpenAdScreen;

import utils.AppUtils;

import viewmodel.TasbeehViewModel;

import taltadex.qiblafinder.truenorthcompass.R;

/**
 * Hosts LansalorCounterFragment in R.id.container1. The ad-error callback doubles as a text-share
 * entry point.
 */
public final class Lansalor_CounterActivity extends l_2 implements ToolbarClickListener, AppOpenAdScreen {
    public static final int INIT_MARKER = 0;
    public LansalorCounterFragment contentFragment;
    public MaterialToolbar topToolbar;

    @Override
    public final void onEvent(int targetActivity, String title, String content) {
        // Only code 2 does anything; any other value returns without effect. For title "Dua" and
        // content "Text" the shared body is "Dua", a blank line, then "Text".
        if (targetActivity == 2) {
            String message = title + "\n\n" + content;
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Daily Azkar");
            shareIntent.putExtra(Intent.EXTRA_TEXT, message);
            // resolveActivity returns null when no installed app accepts ACTION_SEND with
            // text/plain. In that case the chooser is skipped and a toast is shown, instead of
            // starting an intent nothing can handle.
            if (shareIntent.resolveActivity(getPackageManager()) != null) {
                String string = getString(R.string.share);
                f_2.l(string, "getString(...)");
                startActivity(Intent.createChooser(shareIntent, string));
            } else {
                Toast.makeText(this, "No app found to share", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The language is applied to the resources before setContentView, so strings inflated from
        // the layout come out in the saved language.
        String language = f_2.z(this).getLanguage();
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration configuration = getResources().getConfiguration();
        configuration.setLocale(locale);
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
        setContentView(taltadex.qiblafinder.truenorthcompass.R.layout.activity_lansalor_counter);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        Window window = getWindow();
        if (window != null) {
            window.setNavigationBarColor(ContextCompat.getColor(this, R.color.color_black_2));
        }
        Window window2 = getWindow();
        if (window2 != null) {
            window2.setStatusBarColor(ContextCompat.getColor(this, R.color.color_black_3));
        }
        // ViewModelProvider scoped to this activity returns the same instance across configuration
        // changes, and it uses the factory only the first time it creates one.
        TasbeehViewModel viewModel = new ViewModelProvider(this, new LansalorViewModelFactory(AppUtils.getDatabase(this).lansalorDao())).get(TasbeehViewModel.class);
        View findViewById = findViewById(R.id.toolbar_discover1);
        f_2.l(findViewById, "findViewById(...)");
        this.topToolbar = (MaterialToolbar) findViewById;
        B(topToolbar);
        Toolbar materialToolbar = this.topToolbar;
        if (materialToolbar == null) {
            f_2.O("toolbar_Lansalor_Activity");
            throw null;
        }
        // Routing the toolbar's navigation icon through onBackPressed gives it the same finish and
        // exit animation as the system back key.
        materialToolbar.setNavigationOnClickListener(v -> onBackPressed());
        // A new fragment instance is created on every onCreate call; it is added only on a fresh
        // start, as a recreated activity gets its restored fragment back.
        this.contentFragment = new LansalorCounterFragment();
        View frameLayout = (FrameLayout) findViewById(R.id.container1);
        r0_2 fragmentManager = I.p();
        f_2.l(fragmentManager, "getSupportFragmentManager(...)");
        a_2 transactionCompat = new a_2(fragmentManager);
        if (this.contentFragment != null && savedInstanceState == null) {
            int idOfContainer = frameLayout.getId();
            LansalorCounterFragment fragment = this.contentFragment;
            f_2.k(fragment);
            transactionCompat.j(idOfContainer, fragment, null);
            transactionCompat.c(null);
            transactionCompat.e(false);
        }
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        // A null base context is passed through unwrapped; only a real context goes through
        // config.AdFlags.wrapContext.
        super.attachBaseContext(newBase != null ? config.AdFlags.wrapContext(newBase) : null);
    }

    @Override
    public final void onBackPressed() {
        // Calling finish directly, without super, closes the activity in one press. The animation
        // call after finish replaces the default exit transition with slide_in_left and
        // slide_out_right.
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
