/*
 * One click listener serves eight different buttons: kind picks a branch in onClick, and target
 * and extra hold the two objects that branch casts back to its own types. The branches cover a
 * language row tap, compass tracking on a paged screen, a true/magnetic north toggle, a Qibla
 * vibration preference, a tab switch in a location sheet, a counter on a test screen, and two
 * bottom sheet buttons. The listener keeps no state of its own. Each branch reads and writes
 * fields on the activity, view or dialog it was given.
 */
package app.ui.screens;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.ProgressBar;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.belraren.illuminator.ChooseLanguageBase;

import h6.f_2;

import kotlin.jvm.functions.Function1;

import i9.p_2;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.maps.helpers.MapUtils;

import ra.b_2;
import ra.d_2;

import helpers.PrefsHelper;

import androidx.core.app.ActivityCompat;

import taltadex.qiblafinder.truenorthcompass.R;
import taltadex.qiblafinder.truenorthcompass.activities.CompassActivity;
import taltadex.qiblafinder.truenorthcompass.activities.QiblaActivity;
import taltadex.qiblafinder.truenorthcompass.activities.testactivity;
import taltadex.qiblafinder.truenorthcompass.sensor.view.DigitalCompassView;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Values 0 to 6 have their own case, and every other value falls to the default branch, which
     * expects a BottomSheetDialog and a Function1.
     */
    public final int kind;
    /**
     * Cast in onClick to whatever type the chosen kind expects; for example, kind 1 needs a
     * ViewPager2 here and a CompassActivity in extra.
     */
    public final Object target;
    public final Object extra;

    /**
     * The argument order differs from the field order: target comes before kind. Nothing checks
     * that target and extra match kind, so a mismatch only shows up as a ClassCastException on the
     * first click.
     */
    public ActionClickListener(Object target, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object extra = this.extra;
        Object target = this.target;

        switch (kind) {
            case 0: {
                ChooseLanguageBase base = (ChooseLanguageBase) target;
                String languageCode = (String) extra;
                f_2.m(base, "this$0");

                // If the tapped code differs from lastSelectedLanguage, the stored code and name
                // are passed on; if they match, null goes as the code along with the stored name.
                // For example, stored "en" and extra "en" gives onLanguageSelected(null, name).
                if (!f_2.c(base.lastSelectedLanguage, languageCode)) {
                    String lastSelectedLanguage = base.lastSelectedLanguage;
                    base.onLanguageSelected(lastSelectedLanguage, base.lastSelectedLanguageName);
                } else {
                    base.onLanguageSelected(null, base.lastSelectedLanguageName);
                }
                break;
            }
            case 1: {
                ViewPager2 viewPager2 = (ViewPager2) target;
                CompassActivity compassActivity = (CompassActivity) extra;
                f_2.m(compassActivity, "$this_initClicks");
                // Clicks only act while the pager shows page 1. Each such click flips trackingEnabled.
                if (viewPager2.getCurrentItem() == 1) {
                    compassActivity.trackingEnabled = !compassActivity.trackingEnabled;
                    // When tracking turns on, the compass view's state is locked.
                    // digitalCompViewID must be assigned by then, or the branch ends with throw
                    // null, which raises a NullPointerException.
                    if (compassActivity.trackingEnabled) {
                        DigitalCompassView compassView2 = compassActivity.digitalCompViewID;
                        if (compassView2 == null) {
                            f_2.O("digitalCompViewID");
                            throw null;
                        }
                        compassView2.state.locked = true;
                    } else {
                        // Turning the mode off resets coveredAngle to 0 and pushes the current
                        // azimuth to azimuthData.
                        compassActivity.coveredAngle = 0.0f;
                        Float azimuth = compassActivity.currentAzimuth;
                        compassActivity.azimuthData.setValue(azimuth);
                    }
                }
                break;
            }
            case 2: {
                CompassActivity compassActivity = (CompassActivity) target;
                CheckBox checkBox = (CheckBox) extra;
                f_2.m(compassActivity, "$this_initClicks");
                // trueNorthEnabled is flipped first, and the checkbox icon, tint and message then
                // follow the new value: on uses the green tint and the true_North string, off uses
                // the white tint and the magnetic_North string.
                boolean trueNorth = !compassActivity.trueNorthEnabled;
                compassActivity.trueNorthEnabled = trueNorth;
                int messageRes = R.string.true_North;
                if (trueNorth) {
                    checkBox.setButtonDrawable(R.drawable.magnetic_north_icon);
                    checkBox.setButtonTintList(compassActivity.getResources().getColorStateList(R.color.green_1));
                } else {
                    checkBox.setButtonDrawable(R.drawable.true_north_icon);
                    checkBox.setButtonTintList(compassActivity.getResources().getColorStateList(R.color.white));
                    messageRes = R.string.magnetic_North;
                }
                // The resolved string is passed with the activity to f_2.P once per click,
                // whichever way the flag went.
                String string = compassActivity.getString(messageRes);
                f_2.l(string, "getString(...)");
                f_2.P(compassActivity, string);
                break;
            }
            case 3: {
                QiblaActivity qiblaActivity = (QiblaActivity) target;
                CheckBox checkBox = (CheckBox) extra;
                f_2.m(qiblaActivity, "$this_initClicks");
                PrefsHelper preferenceStore = f_2.z(qiblaActivity);
                // CheckBox toggles itself before its click listener runs, so the state read here
                // is already the new one and is saved as-is under "qiblaVib"; apply writes it in
                // the background.
                boolean isChecked = checkBox.isChecked();
                preferenceStore.sharedPreferences.edit().putBoolean("qiblaVib", isChecked).apply();
                break;
            }
            case 4: {
                TabLayout tabLayout = (TabLayout) target;
                QiblaActivity qiblaActivity = (QiblaActivity) extra;
                f_2.m(qiblaActivity, "$this_openSetLocationBotSheet");
                // Acts only when the second tab is selected. It selects the first tab, if
                // that tab exists.
                if (tabLayout.getSelectedTabPosition() == 1) {
                    TabLayout.Tab firstTab = tabLayout.getTabAt(0);
                    if (firstTab != null) {
                        firstTab.select();
                    }
                    // The InputMethodManager is fetched and cached on MapUtils only when none is
                    // cached yet, and the soft input toggle runs only in that same pass.
                    if (MapUtils.inputMethodManager == null) {
                        InputMethodManager inputMethodManager = (InputMethodManager) qiblaActivity.getSystemService("input_method");
                        MapUtils.inputMethodManager = inputMethodManager;
                        if (inputMethodManager != null) {
                            inputMethodManager.toggleSoftInput(1, 0);
                        }
                    }
                }
                break;
            }
            case 5: {
                p_2 count = (p_2) target;
                testactivity testactivity = (testactivity) extra;
                f_2.m(count, "$count");
                f_2.m(testactivity, "this$0");
                // Each click adds 1.0 to count.p, so the field counts clicks on this listener's
                // button.
                count.p += 1.0f;
                b_2 logger = d_2.a;
                logger.h("progresss");
                ProgressBar progressBar = testactivity.progressBar;
                // The progress bar must already be assigned; otherwise the branch ends with throw
                // null before anything is logged about it.
                if (progressBar == null) {
                    f_2.O("circularProgressBar");
                    throw null;
                }
                logger.b(progressBar.getProgress() + "isempty");
                break;
            }
            case 6: {
                Activity activity = (Activity) target;
                BottomSheetDialog appBottomSheetDialog = (BottomSheetDialog) extra;
                f_2.m(activity, "$this_openPermissionBotSheet");
                f_2.m(appBottomSheetDialog, "$bottomSheetDialog");
                // A stored "dontAskAgain" flag (default false) sends the user to this app's page
                // in system settings instead of asking again; otherwise fine and coarse location
                // are requested directly. Both paths use the same request code, 322.
                if (f_2.z(activity).sharedPreferences.getBoolean("dontAskAgain", false)) {
                    try {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                        f_2.l(uri, "fromParts(...)");
                        intent.setData(uri);
                        activity.startActivityForResult(intent, 322);
                    } catch (Throwable error) {
                        // Any Throwable from building or starting the settings intent is handed to
                        // f_2.q and not rethrown, so the dialog still closes below.
                        f_2.q(error);
                    }
                } else {
                    String[] permissions = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
                    ActivityCompat.requestPermissions(activity, permissions, 322);
                }
                // Runs on both paths, including after a caught failure, so the sheet never stays
                // open after this button.
                appBottomSheetDialog.dismiss();
                break;
            }
            default: {
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) target;
                Function1 isDenied = (Function1) extra;
                f_2.m(bottomSheetDialog, "$bottomSheetDialog");
                f_2.m(isDenied, "$isDenied");
                // The sheet is dismissed before the callback runs, and the callback always
                // receives false from this button.
                bottomSheetDialog.dismiss();
                isDenied.invoke(Boolean.FALSE);
                break;
            }
        }
    }
}
