/*
 * One instance is made per settings row, and action picks what a click does. A click goes back,
 * pushes another settings screen, shows the rate dialog, sends feedback, shares the store link,
 * opens the privacy page or starts the language picker. open() follows startActivity with
 * overridePendingTransition, so every pushed screen slides in from the right.
 */
package settings;

import android.content.Intent;
import android.view.View;

import app.compass.RateUsDialogFragment;
import app.maps.helpers.MapUtils;

import flags.AdFlags;

import helpers.PrefsHelper;

import taltadex.qiblafinder.truenorthcompass.R;
import taltadex.qiblafinder.truenorthcompass.activities.settingActivities.AccuracyActivity;
import taltadex.qiblafinder.truenorthcompass.activities.settingActivities.LanguageChooseActivity;
import taltadex.qiblafinder.truenorthcompass.activities.settingActivities.SettingsActivity;
import taltadex.qiblafinder.truenorthcompass.activities.settingActivities.WidgetActivity;

/**
 * The newer settings rows, by index: 0 back, 1 accuracy, 2 rate us, 3 feedback, 4 share, 5 privacy,
 * 6 language, 7 widgets. They do what the older settings rows do, on the newer screens.
 */
public final class SettingsClickListener implements View.OnClickListener {
    public final SettingsActivity activity;
    /**
     * Fixed at construction. Any value outside 0-6 falls to the default branch and opens the
     * widget screen.
     */
    public final int action;

    public SettingsClickListener(SettingsActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    private void open(Class<?> screen) {
        activity.startActivity(new Intent(activity, screen));
        // Runs right after startActivity so that the slide applies to that launch.
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                activity.onBackPressed();
                return;
            case 1:
                open(AccuracyActivity.class);
                return;
            case 2:
                // The tag names this dialog fragment in the activity's FragmentManager.
                new RateUsDialogFragment().show(activity.getSupportFragmentManager(), "RateUsBottomSheet");
                return;
            case 3:
                MapUtils.sendFeedbackEmail(activity, activity.getString(R.string.feedback_subject_new));
                return;
            case 4: {
                // The message, a newline, then the store link built from this app's package name.
                String text = activity.getString(R.string.share_app_message) + "\n"
                        + "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
                Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name))
                        .putExtra(Intent.EXTRA_TEXT, text);
                // The chooser lets the user pick the app to share with, under the share_via title.
                activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_via)));
                return;
            }
            case 5:
                MapUtils.openUrl(activity, "https://apps.example/privacy-policy.html", false);
                return;
            // The picker gets the current language code and name from PrefsHelper, with
            // isFirstStart set to false.
            case 6: {
                AdFlags.languageChangeStarted = true;
                PrefsHelper prefs = PrefsHelper.getInstance(activity);
                activity.startActivity(new Intent(activity, LanguageChooseActivity.class)
                        .putExtra("lastSelectedLang", prefs.getLanguageCode())
                        .putExtra("lastSelectedLangName", prefs.getLanguageName())
                        .putExtra("isFirstStart", false));
                return;
            }
            default:
                open(WidgetActivity.class);
        }
    }
}
