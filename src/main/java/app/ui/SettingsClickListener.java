/*
 * Click handler for the settings screen, where one class serves every row and the action code
 * chosen at construction picks the behavior. Codes 0 to 5 cover going back, the accuracy screen,
 * the rating sheet, a feedback email, sharing the app and the privacy policy page. Any other code
 * opens the language chooser. Each branch only starts a screen, dialog or intent from the settings
 * activity and then returns.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import helpers.AppHelpers;

import app.maps.helpers.MapUtils;

import app.compass.RateUsDialogFragment;

import flags.AdFlags;

import taltadex.qiblafinder.truenorthcompass.R;
import taltadex.qiblafinder.truenorthcompass.activities.AccuracyActivity;
import taltadex.qiblafinder.truenorthcompass.activities.LanguageChooseActivity;
import taltadex.qiblafinder.truenorthcompass.activities.SettingsActivity;

public final class SettingsClickListener implements View.OnClickListener {
    /**
     * Fixed per listener; every value outside 0 to 5 falls to the language chooser branch.
     */
    public final int action;
    public final SettingsActivity activity;

    public SettingsClickListener(SettingsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        SettingsActivity activity = this.activity;
        switch (action) {
            case 0: {
                AppHelpers.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                return;
            }
            case 1: {
                AppHelpers.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent(activity, AccuracyActivity.class);
                activity.startActivity(intent);
                // Replaces the default transition with a slide; it must come right after
                // startActivity to apply to that launch.
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                return;
            }
            case 2: {
                AppHelpers.checkNotNullParameter(activity, "this$0");
                // Shown under the tag "RateUsBottomSheet"; the commit does not allow state loss,
                // so it throws if the activity state is already saved.
                new RateUsDialogFragment().show(activity.getSupportFragmentManager(), "RateUsBottomSheet");
                return;
            }
            case 3: {
                AppHelpers.checkNotNullParameter(activity, "this$0");
                String string = activity.getString(R.string.feedback_subject_new);
                AppHelpers.checkNotNullExpressionValue(string, "getString(...)");
                // The subject is the localized feedback string; composing and sending the email is
                // left to MapUtils.
                MapUtils.sendFeedbackEmail(activity, string);
                return;
            }
            case 4: {
                AppHelpers.checkNotNullParameter(activity, "this$0");
                // The shared link is built from this app's own package name, so it follows the
                // installed package.
                String string2 = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(activity.getString(R.string.share_app_message));
                stringBuilder.append("\n");
                stringBuilder.append(string2);

                String string3 = activity.getString(R.string.app_name);
                AppHelpers.checkNotNullExpressionValue(string3, "getString(...)");
                String text = stringBuilder.toString();
                AppHelpers.checkNotNullParameter(text, "text");
                // Any exception from starting the chooser, such as no activity able to handle it,
                // is only printed. A share failure therefore leaves the user on settings with no
                // message.
                try {
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.SUBJECT", string3);
                    intent.putExtra("android.intent.extra.TEXT", text);
                    activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_via)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 5: {
                AppHelpers.checkNotNullParameter(activity, "this$0");
                MapUtils.openUrl(activity, "https://apps.example/privacy-policy.html", false);
                return;
            }
            default: {
                AppHelpers.checkNotNullParameter(activity, "this$0");
                // Raised before the chooser starts. isFirstStart false marks this as a change made
                // from settings, unlike the splash route in SplashTask, which passes true.
                AdFlags.languageChangeStarted = true;
                Intent intent = new Intent(activity, LanguageChooseActivity.class);
                // The current language code and name are read from preferences and handed over as
                // the preselected values.
                intent.putExtra("lastSelectedLang", AppHelpers.getAppPreferences(activity).getLanguageCode());
                intent.putExtra("lastSelectedLangName", AppHelpers.getAppPreferences(activity).getLanguageName());
                intent.putExtra("isFirstStart", false);
                activity.startActivity(intent);
            }
        }
    }
}
