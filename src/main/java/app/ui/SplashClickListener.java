/*
 * Click handler for the splash screen's two buttons, chosen by action code: 0 is the continue
 * button, and any other code opens the privacy policy page.
 */
package app.ui;

import android.os.CountDownTimer;
import android.view.View;

import helpers.AppHelpers;

import app.maps.helpers.MapUtils;

import logging.AppLogger;
import logging.AppLogger2;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import taltadex.qiblafinder.truenorthcompass.R;
import taltadex.qiblafinder.truenorthcompass.activities.SplashActivity;

public final class SplashClickListener implements View.OnClickListener {
    public final int action;
    public final SplashActivity activity;

    public SplashClickListener(SplashActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        SplashActivity activity = this.activity;
        switch (action) {
            case 0: {
                AppHelpers.checkNotNullParameter(activity, "this$0");
                // Persisting clickedbtn is required: SplashTask will not leave the splash screen
                // until this preference is true, and the value survives restarts.
                AppHelpers.getAppPreferences(activity).sharedPreferences.edit().putBoolean("clickedbtn", true).apply();
                activity.findViewById(R.id.continueBtnID).setVisibility(View.GONE);
                activity.findViewById(R.id.hzProgBarID).setVisibility(View.VISIBLE);
                // The consent check runs in the activity's lifecycle scope, so it is cancelled if
                // the activity is destroyed. The countdown below starts right away, in parallel
                // with it.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConsentCheckTask(activity));

                AppLogger appLogger = AppLogger2.logger;
                appLogger.log("fromAdd3");
                CountDownTimer countDownTimer = activity.splashTimer;
                // splashTimer may still be null, in which case no countdown starts here.
                if (countDownTimer != null) {
                    countDownTimer.start();
                }
                return;
            }
            default: {
                AppHelpers.checkNotNullParameter(activity, "this$0");
                MapUtils.openUrl(activity, "https://apps.example/privacy-policy.html", false);
            }
        }
    }
}
