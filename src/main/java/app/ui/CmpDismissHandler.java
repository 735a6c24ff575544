/*
 * Runs when the consent form is dismissed or cannot be shown. If a splash countdown exists it
 * restarts it, and it always clears timerStarted, undoing the pause that the form-showing
 * coroutine applied before showing the form.
 */
package app.ui;

import android.os.CountDownTimer;

import logging.AppLogger;
import logging.AppLogger2;

import taltadex.qiblafinder.truenorthcompass.activities.SplashActivity;

public final class CmpDismissHandler {
    public final SplashActivity activity;

    public CmpDismissHandler(SplashActivity activity) {
        this.activity = activity;
    }

    public final void onDismiss() {
        AppLogger appLogger = AppLogger2.logger;
        appLogger.tag("cmp");
        appLogger.log("4consent-->> : onDismiss ");
        SplashActivity splashActivity = this.activity;
        CountDownTimer countDownTimer = splashActivity.splashTimer;
        if (countDownTimer != null) {
            countDownTimer.start();
        }
        splashActivity.timerStarted = false;
    }
}
