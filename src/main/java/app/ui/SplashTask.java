/*
 * Runnable for the splash activity's two deferred steps, picked by action code. Action 0 is the
 * exit step. It leaves the splash screen only when six conditions hold together, then starts a
 * back stack with the home screen at the bottom and an optional language chooser and premium
 * screen above it, and finishes the splash activity. Any other code handles an interstitial ad
 * load error by setting the flags that action 0 needs and restarting the splash countdown.
 */
package app.ui;

import android.content.Intent;
import android.os.CountDownTimer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import helpers.AppHelpers;

import logging.AppLogger;
import logging.AppLogger2;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.compass.CoordinateFormatter;

import taltadex.qiblafinder.truenorthcompass.activities.HomeActivity;
import taltadex.qiblafinder.truenorthcompass.activities.LanguageChooseActivity;
import taltadex.qiblafinder.truenorthcompass.activities.SplashActivity;
import taltadex.qiblafinder.truenorthcompass.activities.Subscription_Activity_;

public final class SplashTask implements Runnable {
    public final int action;
    public final SplashActivity activity;

    public SplashTask(SplashActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int action = this.action;
        SplashActivity activity = this.activity;
        switch (action) {
            case 0: {
                AppHelpers.checkNotNullParameter(activity, "this$0");
                AppLogger appLogger = AppLogger2.logger;
                appLogger.tag("cmptest");
                appLogger.log(activity.isFinishing() + " " + activity.isResumed + "------" + activity.adsPending
                        + " -- " + activity.timerStarted + " --" + AppHelpers.getAppPreferences(activity).sharedPreferences.getBoolean("clickedbtn", false)
                        + " -- " + activity.pendingFlag);


                // All six must be true: the activity is not finishing and is resumed, ads are
                // pending, no consent form is pausing the countdown (timerStarted false), the
                // continue button was clicked, and pendingFlag is set. If any one fails, nothing
                // happens and the method returns.
                if (!activity.isFinishing() && activity.isResumed && activity.adsPending && !activity.timerStarted
                        && AppHelpers.getAppPreferences(activity).sharedPreferences.getBoolean("clickedbtn", false) && activity.pendingFlag) {
                    appLogger.tag("splashtest");
                    appLogger.log(String.valueOf(AppHelpers.getAppPreferences(activity).sharedPreferences.getBoolean("islanguage", false)));

                    ArrayList elements;
                    appLogger.tag("splashtest--12");
                    appLogger.log(String.valueOf(CoordinateFormatter.isNetworkAvailable(activity)));
                    // The language chooser is added only when the network is up and islanguage is
                    // not yet true in preferences.
                    if (CoordinateFormatter.isNetworkAvailable(activity) && !AppHelpers.getAppPreferences(activity).sharedPreferences.getBoolean("islanguage", false)) {
                        appLogger.tag("splashtest--if");
                        appLogger.log("if called");
                        // startActivities puts the last intent on top, so the chooser shows first
                        // and back leads to HomeActivity.
                        elements = new ArrayList<>(Arrays.asList(new Intent[]{new Intent(activity, HomeActivity.class),
                                new Intent(activity, LanguageChooseActivity.class)
                                        .putExtra("lastSelectedLang", AppHelpers.getAppPreferences(activity).getLanguageCode())
                                        .putExtra("lastSelectedLangName", AppHelpers.getAppPreferences(activity).getLanguageName())
                                        .putExtra("isFirstStart", true)}));
                    } else {
                        elements = new ArrayList<>(Arrays.asList(new Intent[]{new Intent(activity, HomeActivity.class)}));
                    }
                    String month = new SimpleDateFormat("dd", Locale.getDefault()).format(new Date());
                    AppHelpers.checkNotNullExpressionValue(month, "format(...)");
                    // Day of month as an int from 1 to 31, parsed from the two-digit "dd" format.
                    int currentDate = Integer.parseInt(month);

                    // issubscribed holds the day number of the last premium showing. The default
                    // of -1 never equals a real day, so the first run qualifies.
                    int isSubscribed = AppHelpers.getAppPreferences(activity).sharedPreferences.getInt("issubscribed", -1);
                    boolean isEnabledPremium = FirebaseRemoteConfig.getInstance().getBoolean("premium_screen");

                    // The premium screen is shown at most once per day of the month
                    if (!AppHelpers.isPremium(activity) && isSubscribed != currentDate && CoordinateFormatter.INSTANCE.isNetworkAvailable(activity) && isEnabledPremium) {
                        appLogger.tag("isFirstTime");
                        appLogger.log("if");

                        AppHelpers.getAppPreferences(activity).sharedPreferences.edit()
                                .putInt("issubscribed", currentDate)
                                .apply();

                        // Added last, so the premium screen is on top of the stack.
                        elements.add(new Intent(activity, Subscription_Activity_.class)
                                .putExtra("isSplash", true));
                    } else {
                        appLogger.tag("splashtest");
                        appLogger.log(elements.toString());
                    }

                    activity.startActivities((Intent[]) elements.toArray(new Intent[0]));
                    // finish removes the splash activity so that back does not return to it.
                    activity.finish();
                }
                return;
            }
            default: {
                AppHelpers.checkNotNullParameter(activity, "this$0");
                AppLogger appLogger2 = AppLogger2.logger;
                appLogger2.tag("intad--splash");
                appLogger2.log("Error on Interstitial Ad Loading");
                // These flags mirror the gate in action 0: timerStarted is false and pendingFlag
                // and adsPending are true. After the countdown restarts, that check can pass once
                // the other conditions hold.
                activity.timerStarted = false;
                activity.pendingFlag = true;
                appLogger2.tag("cmptest--offline");
                appLogger2.log(String.valueOf(activity.pendingFlag));

                activity.adsPending = true;
                CountDownTimer countDownTimer = activity.splashTimer;
                if (countDownTimer != null) {
                    countDownTimer.start();
                }
            }
        }
    }
}
