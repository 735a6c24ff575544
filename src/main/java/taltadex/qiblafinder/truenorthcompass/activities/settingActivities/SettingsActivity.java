/*
 * Builds a settings screen in the stored app language. attachBaseContext and onCreate both read
 * the language from PrefsHelper and apply it as the locale. onCreate then inflates
 * activity_settings, checks that each expected child view exists and gives every tappable row a
 * SettingsClickListener with its own integer code. The rate-us row is kept in a field that
 * updateRateUsVisibility reads, so that method must run only after onCreate has set it, or it
 * throws. A missing view ends onCreate with a NullPointerException naming the resource that was
 * not found.
 */
package taltadex.qiblafinder.truenorthcompass.activities.settingActivities;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;

import checks.NullChecks;

import java.util.Locale;

import views.ViewFinder;

import styling.WindowStyler;

import base.BaseActivity;

import taltadex.qiblafinder.truenorthcompass.R;

import settings.SettingsClickListener;
import app.constants.StringConstants;

import helpers.PrefsHelper;

import bindings.SettingsBinding;

public final class SettingsActivity extends BaseActivity {
    /**
     * Set in onCreate only after every required view is found. It holds the inflated root and the
     * widget row, and later reads throw through NullChecks if it is still null.
     */
    public SettingsBinding binding;

    /**
     * Title text view taken from title20ID in onCreate and filled with the stored language name.
     */
    public TextView titleView;

    /**
     * Rate-us row that updateRateUsVisibility shows or hides. It stays null until onCreate assigns
     * it from rateUsRLID.
     */
    public RelativeLayout rateUsLayout;

    /**
     * Hides the rate-us row when the boolean preference ratingCheck is true and shows it
     * otherwise. The default is false when the key is absent, so a fresh install shows the row.
     * Both branches throw an uninitialized-field error if rateUsLayout has not been set yet.
     */
    public final void updateRateUsVisibility() {
        if (PrefsHelper.getInstance(this).prefs.getBoolean("ratingCheck", false)) {
            View rateUsLayout = this.rateUsLayout;
            if (rateUsLayout == null) {
                NullChecks.throwUninitialized("rateUsRLID");
                throw null;
            }
            rateUsLayout.setVisibility(View.GONE);
            // Returning here keeps the visible branch below from undoing the hide.
            return;
        }
        View rateUsLayout = this.rateUsLayout;
        if (rateUsLayout == null) {
            NullChecks.throwUninitialized("rateUsRLID");
            throw null;
        }
        rateUsLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Runs before onCreate and wraps the incoming context in one whose configuration carries the
     * stored language. Resources resolved through the base context then use that locale, and the
     * layout direction follows it, for example right-to-left for a right-to-left language.
     */
    @Override
    public final void attachBaseContext(Context newBase) {
        Context baseContext = null;
        if (newBase != null) {
            Locale.getDefault().getLanguage();
            String currentLanguage = PrefsHelper.getInstance(newBase).getLanguage();
            PrefsHelper.getInstance(newBase).setLanguage(currentLanguage);
            Locale newLocale = new Locale(currentLanguage);
            // Locale.setDefault changes the default locale for the whole process, not only for
            // this activity.
            Locale.setDefault(newLocale);
            // The configuration is changed in place and passed to createConfigurationContext,
            // which returns a new context that replaces newBase.
            Configuration config = newBase.getResources().getConfiguration();
            config.setLocale(newLocale);
            config.setLayoutDirection(newLocale);
            newBase = newBase.createConfigurationContext(config);
            // Fails, naming the call, if createConfigurationContext returned null.
            NullChecks.checkExpression(newBase, "createConfigurationContext(...)");
            baseContext = newBase;
        }
        // When newBase is null, baseContext stays null and null is what the superclass receives.
        super.attachBaseContext(baseContext);
    }

    /**
     * Closes the screen with a left slide, the mirror of the right slide played on entry in
     * onCreate. overridePendingTransition comes after finish so that it sets the closing
     * animation.
     */
    @Override
    public final void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * The stored language is applied to this activity's Resources through updateConfiguration
     * before inflation, so the texts inflated below come in that language.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String language = PrefsHelper.getInstance(this).getLanguage();
        Locale newLocale = new Locale(language);
        Locale.setDefault(newLocale);
        Configuration configuration = getResources().getConfiguration();
        configuration.setLocale(newLocale);
        Resources resources = getResources();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        // Inflated without a parent. Its root is later cast to LinearLayout for the binding and
        // handed to setContentView.
        View inflate = getLayoutInflater().inflate(R.layout.activity_settings, null, false);
        // Every required view must exist; the id of the first missing one is reported at the end
        int changeLogo = R.id.accuracyIconID;
        // changeLogo is moved to each id just before that id is looked up, so when a lookup fails
        // control falls through to the throw at the end with the missing id still held. For
        // example, if feedbackRLID is absent, changeLogo equals R.id.feedbackRLID when the
        // exception is built.
        Object changeLogo2 = ViewFinder.findChildViewById(inflate, R.id.accuracyIconID);
        View findChild;
        if (changeLogo2 != null) {
            changeLogo = R.id.accuracyRLID;
            findChild = ViewFinder.findChildViewById(inflate, R.id.accuracyRLID);
            if (findChild != null)  {
                changeLogo = R.id.changelng;
                findChild = ViewFinder.findChildViewById(inflate, R.id.changelng);
                if (findChild != null)  {
                    changeLogo = R.id.downArrowIconID;
                    findChild = ViewFinder.findChildViewById(inflate, R.id.downArrowIconID);
                    if (findChild != null)  {
                        changeLogo = R.id.feedbackIconID;
                        findChild = ViewFinder.findChildViewById(inflate, R.id.feedbackIconID);
                        if (findChild != null)  {
                            changeLogo = R.id.feedbackRLID;
                            findChild = ViewFinder.findChildViewById(inflate, R.id.feedbackRLID);
                            if (findChild != null)  {
                                changeLogo = R.id.iconid;
                                Object appIcon = ViewFinder.findChildViewById(inflate, R.id.iconid);
                                if (appIcon != null)  {
                                    changeLogo = R.id.privacyPoIconID;
                                    Object privacyIcon = ViewFinder.findChildViewById(inflate, R.id.privacyPoIconID);
                                    if (privacyIcon != null)  {
                                        changeLogo = R.id.privacyPoRLID;
                                        Object privacyLayout = ViewFinder.findChildViewById(inflate, R.id.privacyPoRLID);
                                        if (privacyLayout != null)  {
                                            changeLogo = R.id.rateUsIconID;
                                            Object rateUsIcon = ViewFinder.findChildViewById(inflate, R.id.rateUsIconID);
                                            if (rateUsIcon != null)  {
                                                changeLogo = R.id.rateUsRLID;
                                                Object rateUsLayout = ViewFinder.findChildViewById(inflate, R.id.rateUsRLID);
                                                if (rateUsLayout != null)  {
                                                    changeLogo = R.id.shareIconID;
                                                    Object shareIcon = ViewFinder.findChildViewById(inflate, R.id.shareIconID);
                                                    if (shareIcon != null)  {
                                                        changeLogo = R.id.shareRLID;
                                                        Object shareLayout = ViewFinder.findChildViewById(inflate, R.id.shareRLID);
                                                        if (shareLayout != null)  {
                                                            changeLogo = R.id.title20ID;
                                                            Object titleText = ViewFinder.findChildViewById(inflate, R.id.title20ID);
                                                            if (titleText != null)  {
                                                                changeLogo = R.id.topAppBarSettingsAct;
                                                                Object appBar = ViewFinder.findChildViewById(inflate, R.id.topAppBarSettingsAct);
                                                                if (appBar != null)  {
                                                                    changeLogo = R.id.txt;
                                                                    Object changeLogoText = ViewFinder.findChildViewById(inflate, R.id.txt);
                                                                    if (changeLogoText != null)  {
                                                                        changeLogo = R.id.widget_ic;
                                                                        Object widgetIcon = ViewFinder.findChildViewById(inflate, R.id.widget_ic);
                                                                        if (widgetIcon != null)  {
                                                                            changeLogo = R.id.widget_lyout;
                                                                            findChild = ViewFinder.findChildViewById(inflate, R.id.widget_lyout);
                                                                            if (findChild != null)  {
                                                                                // Only the root and the widget_lyout row go into the
                                                                                // binding. The other views found above serve just as
                                                                                // the existence check and are fetched again through
                                                                                // findViewById below.
                                                                                this.binding = new SettingsBinding((LinearLayout) inflate, (RelativeLayout) findChild);
                                                                                setContentView(binding.root);
                                                                                // Entry slides in from the right, and onBackPressed
                                                                                // plays the reverse.
                                                                                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                                                                WindowStyler.applyWindowColors(this, R.color.color_black_3, R.color.color_black_2, R.color.colorTransparent);

                                                                                // Any failure while applying edge-to-edge is caught
                                                                                // and dropped, so the screen still opens without it.
                                                                                try {
                                                                                    SettingsBinding binding = this.binding;
                                                                                    if (binding == null) {
                                                                                        NullChecks.throwUninitialized("_binding");
                                                                                        throw null;
                                                                                    }
                                                                                    LinearLayout root = binding.root;
                                                                                    NullChecks.checkExpression(root, "getRoot(...)");
                                                                                    BaseActivity.applyEdgeToEdge(this, this, root);
                                                                                } catch (Throwable ignored) {
                                                                                }

                                                                                // These lookups search the content view just set, so
                                                                                // they return the same views the chain above proved
                                                                                // to exist.
                                                                                View titleById = this.findViewById(R.id.title20ID);
                                                                                NullChecks.checkExpression(titleById, "findViewById(...)");
                                                                                this.titleView = (TextView) titleById;
                                                                                // The toolbar is not null-checked because the chain
                                                                                // above already found topAppBarSettingsAct.
                                                                                MaterialToolbar toolbar = (MaterialToolbar) this.findViewById(R.id.topAppBarSettingsAct);
                                                                                View rateUsById = this.findViewById(R.id.rateUsRLID);
                                                                                NullChecks.checkExpression(rateUsById, "findViewById(...)");
                                                                                // rateUsLayout must be assigned here, before
                                                                                // updateRateUsVisibility runs below.
                                                                                this.rateUsLayout = (RelativeLayout) rateUsById;

                                                                                TextView titleView = this.titleView;
                                                                                if (titleView == null) {
                                                                                    NullChecks.throwUninitialized("title20ID");
                                                                                    throw null;
                                                                                } else {
                                                                                    // The title shows the name of the stored language,
                                                                                    // not a fixed string.
                                                                                    titleView.setText(PrefsHelper.getInstance(this).getLanguageName());
                                                                                    // Each SettingsClickListener receives this activity
                                                                                    // and a distinct integer code, from 0 for toolbar
                                                                                    // navigation up to 7 for the widget row.
                                                                                    toolbar.setNavigationOnClickListener(new SettingsClickListener(this, 0));
                                                                                    // Called only after rateUsLayout is set, so its null
                                                                                    // checks pass.
                                                                                    this.updateRateUsVisibility();
                                                                                    // The casts require these rows to be RelativeLayouts
                                                                                    // in activity_settings; any other view type throws a
                                                                                    // ClassCastException here.
                                                                                    View accuracyRow = (RelativeLayout)this.findViewById(R.id.accuracyRLID);
                                                                                    View feedbackRow = (RelativeLayout)this.findViewById(R.id.feedbackRLID);
                                                                                    View shareRow = (RelativeLayout)this.findViewById(R.id.shareRLID);
                                                                                    View privacyRow = (RelativeLayout)this.findViewById(R.id.privacyPoRLID);
                                                                                    View languageRow = (RelativeLayout)this.findViewById(R.id.changelng);
                                                                                    accuracyRow.setOnClickListener(new SettingsClickListener(this, 1));
                                                                                    View rateUsRow = this.rateUsLayout;
                                                                                    if (rateUsRow == null) {
                                                                                        NullChecks.throwUninitialized("rateUsRLID");
                                                                                        throw null;
                                                                                    } else {
                                                                                        rateUsRow.setOnClickListener(new SettingsClickListener(this, 2));
                                                                                        feedbackRow.setOnClickListener(new SettingsClickListener(this, 3));
                                                                                        shareRow.setOnClickListener(new SettingsClickListener(this, 4));
                                                                                        privacyRow.setOnClickListener(new SettingsClickListener(this, 5));
                                                                                        languageRow.setOnClickListener(new SettingsClickListener(this, 6));
                                                                                        SettingsBinding settingsBinding = this.binding;
                                                                                        if (settingsBinding == null) {
                                                                                            NullChecks.throwUninitialized("_binding");
                                                                                            throw null;
                                                                                        } else {
                                                                                            // The widget row is reached through the binding
                                                                                            // rather than findViewById. It is the widget_lyout
                                                                                            // view stored when the binding was built.
                                                                                            settingsBinding.widgetLayout.setOnClickListener(new SettingsClickListener(this, 7));
                                                                                            return;
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when some lookup returned null. getResourceName turns the id into its full
        // resource name, which is appended to StringConstants.missingViewIdMessage.
        String resourceName = inflate.getResources().getResourceName(changeLogo);
        throw new NullPointerException(StringConstants.missingViewIdMessage.concat(resourceName));
    }
}
