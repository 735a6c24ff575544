/*
 * Hosts one of four content fragments, picked by an integer position from the launching intent,
 * inside the contain frame, with a matching toolbar title. It also handles sharing and back
 * navigation for that content. onCreate applies the stored language and reads positionfordiscover,
 * defaulting to 0. It then creates the TasbeehViewModel through a factory built on the database's
 * dao and adds the chosen fragment on first creation only. onEvent turns action 2 into a
 * plain-text share chooser. onBackPressed finishes with result 666 when exactly one entry remains
 * in the manager's list; otherwise it resets AdFlags.backCount and hands the manager a q0_2
 * request.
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

import com.google.android.material.appbar.MaterialToolbar;

import config.AdFlags;

import e1.a_2;
import e1.q0_2;
import e1.r0_2;
import e1.y_2;

import listeners.ToolbarClickListener;

import h6.f_2;

import java.util.ArrayList;
import java.util.Locale;

import app.ui.AppOpenAdScreen;

import ra.b_2;
import ra.d_2;

import lansalor.DailyAzkarFragment;
import lansalor.DailyDuaFragment;
import lansalor.DigitalLansalorFragment;
import lansalor.NamesOfAllahFragment;

import viewmodel.TasbeehViewModel;

import utils.AppUtils;

import app.lansalor.db.LansalorViewModelFactory;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

public final class DiscoverMoreActivity extends app.widget.l_2 implements ToolbarClickListener, AppOpenAdScreen {
    public static final int DEFAULT_POSITION = 0;
    public y_2 currentFragment;
    public MaterialToolbar discoverToolbar;

    /**
     * Stays -1 until onCreate sets it to the intent extra or to 0; it selects both the fragment
     * and the toolbar title.
     */
    public int position = -1;

    /**
     * Never returns null: if onCreate has not yet stored the toolbar, it calls f_2.O with the view
     * id name and then throws.
     */
    public final MaterialToolbar getToolbar() {
        MaterialToolbar materialToolbar = this.discoverToolbar;
        if (materialToolbar != null) {
            return materialToolbar;
        }
        f_2.O("toolbar_discover");
        throw null;
    }

    /**
     * Only action 2 does anything; every other action returns at once.
     */
    @Override
    public final void onEvent(int action, String title, String text) {
        if (action != 2) {
            return;
        }
        // Title and text are joined by a blank line, so title "Morning" and text "Say..." are sent
        // as "Morning", an empty line, then "Say...", under the fixed subject Daily Azkar.
        String shareText = title + "\n\n" + text;
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, "Daily Azkar");
        intent.putExtra(Intent.EXTRA_TEXT, shareText);
        // The chooser starts only when some installed activity can take ACTION_SEND with
        // text/plain; without one, a short toast is shown instead.
        if (intent.resolveActivity(getPackageManager()) != null) {
            String string = getString(taltadex.qiblafinder.truenorthcompass.R.string.share);
            f_2.l(string, "getString(...)");
            startActivity(Intent.createChooser(intent, string));
        } else {
            Toast.makeText(this, "No app found to share", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onBackPressed() {
        r0_2 fragmentManager = this.I.p();
        ArrayList arrayList = fragmentManager.d;
        // A null list counts as zero entries, which takes the second branch rather than finishing.
        int size = arrayList != null ? arrayList.size() : 0;
        if (size == 1) {
            // Set before finish, which hands the caller the result set so far.
            setResult(666);
            finish();
            // Each exit through this branch adds one to rateCount, read with a default of 0, so a
            // first exit stores 1.
            f_2.z(this).setRateCount(f_2.z(this).preferences.getInt("rateCount", 0) + 1);
            // Plays the slide animations in the reverse direction of the ones started in onCreate.
            overridePendingTransition(taltadex.qiblafinder.truenorthcompass.R.anim.slide_in_left, taltadex.qiblafinder.truenorthcompass.R.anim.slide_out_right);
            AdFlags.clickCount = 0;
            return;
        }
        AdFlags.backCount = 0;
        r0_2 manager = this.I.p();
        manager.getClass();
        manager.w(new q0_2(manager, -1, 0), false);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(taltadex.qiblafinder.truenorthcompass.R.layout.activity_discover_more);
        overridePendingTransition(taltadex.qiblafinder.truenorthcompass.R.anim.slide_in_right, taltadex.qiblafinder.truenorthcompass.R.anim.slide_out_left);
        // Sets the stored language code as the process default locale and as the resources'
        // locale, so strings looked up afterwards, such as the toolbar titles below, use it.
        Locale locale = new Locale(f_2.z(this).getLanguage());
        Locale.setDefault(locale);
        Configuration configuration = getResources().getConfiguration();
        configuration.setLocale(locale);
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
        this.position = 0;
        // Without extras, or with extras that lack positionfordiscover, position stays 0 and Daily
        // Azkar is shown.
        if (getIntent().getExtras() != null) {
            Bundle extras = getIntent().getExtras();
            f_2.k(extras);
            if (extras.containsKey("positionfordiscover")) {
                Bundle extras2 = getIntent().getExtras();
                Integer valueOf = extras2 != null ? Integer.valueOf(extras2.getInt("positionfordiscover")) : null;
                f_2.k(valueOf);
                this.position = valueOf.intValue();
            } else {
                this.position = 0;
            }
        }
        // The returned TasbeehViewModel is not kept here; the call makes the provider create it
        // with the dao-backed factory and hold it in this activity's ViewModelStore.
        new ViewModelProvider(this, new LansalorViewModelFactory(AppUtils.getDatabase(this).lansalorDao())).get(TasbeehViewModel.class);
        Window window = getWindow();
        if (window != null) {
            window.setNavigationBarColor(ContextCompat.getColor(this, taltadex.qiblafinder.truenorthcompass.R.color.color_black_2));
        }
        Window window2 = getWindow();
        if (window2 != null) {
            window2.setStatusBarColor(ContextCompat.getColor(this, taltadex.qiblafinder.truenorthcompass.R.color.color_black_3));
        }
        View findViewById = findViewById(taltadex.qiblafinder.truenorthcompass.R.id.toolbar_discover);
        f_2.l(findViewById, "findViewById(...)");
        this.discoverToolbar = (MaterialToolbar) findViewById;
        // The navigation icon runs the same back logic as the system back key, including the
        // result code and rate count.
        getToolbar().setNavigationOnClickListener(v -> onBackPressed());
        // 0 is Daily Azkar, 1 is Dua, 2 is Digital Lansalor and 3 is Names of Allah. The log labels
        // do not follow the position number.
        int i = this.position;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    // Any position outside 0 to 3 leaves currentFragment null and the toolbar
                    // without a title, so nothing is added below.
                    if (i == 3) {
                        b_2 logging = d_2.a;
                        logging.h("goback");
                        logging.b("calling");
                        this.currentFragment = new NamesOfAllahFragment();
                        MaterialToolbar materialToolbar = getToolbar();
                        materialToolbar.setTitle(taltadex.qiblafinder.truenorthcompass.R.string.names_of_allah1);
                    }
                } else {
                    b_2 logging = d_2.a;
                    logging.h("fragment");
                    logging.b("0 position");
                    this.currentFragment = new DigitalLansalorFragment();
                    MaterialToolbar materialToolbar = getToolbar();
                    materialToolbar.setTitle(taltadex.qiblafinder.truenorthcompass.R.string.digital_lansalor1);
                }
            } else {
                b_2 logging = d_2.a;
                logging.h("fragment");
                logging.b("1 position");
                this.currentFragment = new DailyDuaFragment();
                MaterialToolbar materialToolbar = getToolbar();
                materialToolbar.setTitle(taltadex.qiblafinder.truenorthcompass.R.string.dua);
            }
        } else {
            b_2 logging = d_2.a;
            logging.h("fragment");
            logging.b("0 position");
            this.currentFragment = new DailyAzkarFragment();
            MaterialToolbar materialToolbar = getToolbar();
            materialToolbar.setTitle(taltadex.qiblafinder.truenorthcompass.R.string.daily_azkar1);
        }
        // Set as the action bar once it holds its title, so the window title does not replace it.
        B(getToolbar());
        FrameLayout contain = (FrameLayout) findViewById(taltadex.qiblafinder.truenorthcompass.R.id.contain);
        r0_2 fragmentManager = this.I.p();
        f_2.l(fragmentManager, "getSupportFragmentManager(...)");
        a_2 transaction = new a_2(fragmentManager);
        // Nothing is added when no position matched, nor on a recreation, where the fragment
        // manager restores the fragment and its back-stack entry itself.
        if (this.currentFragment != null && bundle == null) {
            int id = contain.getId();
            y_2 fragment = this.currentFragment;
            f_2.k(fragment);
            transaction.j(id, fragment, null);
            transaction.c(null);
            transaction.e(false);
        }
    }

    @Override
    public final void attachBaseContext(Context context) {
        // A null context is passed through unchanged; otherwise the base context is the one
        // returned by AdFlags.wrapContext.
        super.attachBaseContext(context != null ? AdFlags.wrapContext(context) : null);
    }
}
