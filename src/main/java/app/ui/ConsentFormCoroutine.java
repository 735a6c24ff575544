/*
 * Coroutine body that takes a consent status and tries to show the consent form already loaded by
 * the splash activity's ConsentManager. When no loaded form is found it only clears pendingFlag.
 * Otherwise it pauses the splash countdown, marks timerStarted and shows the form in a full-screen
 * dialog on the main thread. Both reported failures to show the form call CmpDismissHandler, which
 * restarts the countdown. The flags set here are the ones SplashTask checks before leaving the
 * splash screen.
 */
package app.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.view.WindowManager;

import app.ads.ConsentManager;
import app.ads.ConsentStatus;
import app.ads.LoadedResult;

import kotlin.coroutines.Continuation;

import consent.ConsentFormRef;

import kotlin.jvm.functions.Function2;

import helpers.AppHelpers;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import logging.AppLogger;
import logging.AppLogger2;

import consent.ConsentActivityCallbacks;
import consent.ConsentErrorReporter;
import consentimpl.ConsentFormImpl;
import consent.ConsentMainHandler;

import kotlin.Unit;

import taltadex.qiblafinder.truenorthcompass.activities.SplashActivity;

public final class ConsentFormCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set by create before invokeSuspend reads it as the ConsentStatus.
     */
    public Object consent;
    public final SplashActivity activity;

    public ConsentFormCoroutine(SplashActivity splashActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = splashActivity;
    }

    @Override
    public final Continuation create(Object consent, Continuation continuation) {
        ConsentFormCoroutine consentFormCoroutine = new ConsentFormCoroutine(activity, continuation);
        consentFormCoroutine.consent = consent;
        return consentFormCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SplashActivity activity = this.activity;
        // Rethrows if the resumed value is a failure result; invoke passes Unit, so this never
        // throws on that path.
        AppHelpers.throwOnFailure(obj);

        ConsentStatus consent = (ConsentStatus) this.consent;
        AppLogger appLogger = AppLogger2.logger;
        appLogger.log("1consent-->>" + consent + " >>" + consent + " ");

        ConsentManager consentManager = activity.adHelper;
        ConsentFormRef form = null;
        if (consentManager != null) {
            Object value = consentManager.flow.getValue();
            // Only a LoadedResult holds a form; any other flow value, or a missing ConsentManager,
            // leaves form null.
            LoadedResult loaded = value instanceof LoadedResult ? (LoadedResult) value : null;
            if (loaded != null) {
                form = loaded.form;
            }
        }

        appLogger.tag("cmp");
        appLogger.log("2consent-->> " + form + ": ");
        if (form == null) {
            activity.pendingFlag = false;
            appLogger.tag("cmp");
            appLogger.log("3consent-->> : form null ");
        } else {
            activity.pendingFlag = true;
            appLogger.tag("cmp");
            appLogger.log("4consent-->> : onShowing ");
            // timerStarted is set before the countdown is cancelled, so SplashTask's navigation
            // check, which needs it false, stays closed while the form is up.
            activity.timerStarted = true;
            CountDownTimer countDownTimer = activity.splashTimer;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            CmpDismissHandler cmpDismissHandler = new CmpDismissHandler(activity);
            ConsentFormImpl consentForm = (ConsentFormImpl) form;

            Handler handler = ConsentMainHandler.mainHandler;
            // Dialog creation and lifecycle registration here need the main thread; a call from
            // any other thread throws IllegalStateException.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException("Method must be call on main thread.");
            } else {
                // shown acts as a one-shot latch: only the first call flips it from false to true.
                // Any later call reports an error and releases the splash flow through onDismiss
                // without showing anything.
                if (!consentForm.shown.compareAndSet(false, true)) {
                    new ConsentErrorReporter(consentForm.isPrivacyOptions ? "Privacy options form is being loading. Please try again later." : "ConsentForm#show can only be invoked once.", 3).report();
                    cmpDismissHandler.onDismiss();
                } else {
                    // The callbacks are registered with the application and also kept in
                    // activityCallbacks.
                    ConsentActivityCallbacks consentActivityCallbacks = new ConsentActivityCallbacks(consentForm, activity);
                    consentForm.application.registerActivityLifecycleCallbacks(consentActivityCallbacks);
                    consentForm.activityCallbacks.set(consentActivityCallbacks);

                    consentForm.activityHolder.activity = activity;
                    Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
                    dialog.setContentView(consentForm.formView);
                    // Not cancelable, so back presses and outside touches do not close the dialog.
                    dialog.setCancelable(false);
                    Window window = dialog.getWindow();
                    if (window == null) {
                        new ConsentErrorReporter("Activity with null windows is passed in.", 3).report();
                        cmpDismissHandler.onDismiss();
                    } else {
                        // Full-screen layout, a transparent background, and hardware acceleration.
                        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

                        // The dismiss listener is in place before the dialog appears.
                        consentForm.dismissListener.set(cmpDismissHandler);
                        dialog.show();
                        consentForm.dialog = dialog;
                        consentForm.formView.sendEvent("UMP_messagePresented", "");
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance carrying the status and runs its body once with Unit. The body
        // has no suspension points, so it finishes before invoke returns.
        ConsentFormCoroutine consentFormCoroutine = (ConsentFormCoroutine) create((ConsentStatus) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        consentFormCoroutine.invokeSuspend(unit);
        return unit;
    }
}
