/*
 * Sets up consent information for an activity and, unless a flag read in the constructor is false,
 * starts a consent update on the worker's executor. Progress is exposed as a state flow that
 * starts Idle; the listeners created here later write Loaded or Failed into stateFlow. When the
 * flag is false, Failed with no error is set at once. Construction alone triggers this work, so
 * creating a manager has side effects.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import config.FlagConfig;

import consent.RequestParameters;

import consentimpl.ConsentComponents;
import consentimpl.ConsentInfoImpl;
import consentimpl.DeviceIds;

import debugging.DebugSettings;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Result;

import support.Checks;

import tasks.ConsentUpdateTask;

import workers.UpdateWorker;

public final class ConsentManager {
    public final Activity activity;
    /**
     * Created false and neither read nor changed anywhere in this class.
     */
    public final AtomicBoolean initialized;
    public final RequestParameters consentState;
    public final MutableStateFlow stateFlow;
    /**
     * Read-only view of stateFlow for observers; writes go through stateFlow.
     */
    public final StateFlow flow;
    public final ConsentInfoImpl consentInformation;

    public ConsentManager(Activity activity) {
        Checks.requireParameter(activity, "context");
        this.activity = activity;
        this.initialized = new AtomicBoolean(false);
        this.stateFlow = StateFlowKt.MutableStateFlow(Idle.INSTANCE);
        this.flow = FlowKt.asStateFlow(this.stateFlow);
        ArrayList<String> testDevices = new ArrayList<>();
        Context applicationContext = activity.getApplicationContext();
        boolean isTestDevice;
        testDevices.add("96BFDDA3A023C7BFF0D0256197027A17");
        // Test-device debug mode is turned on for emulators, or when this device's hash is in the
        // list above.
        if (DeviceIds.isEmulator() || testDevices.contains(DeviceIds.deviceHash(applicationContext))) {
            isTestDevice = true;
        } else {
            isTestDevice = false;
        }
        DebugSettings debugSettings = new DebugSettings();
        debugSettings.testDevice = isTestDevice;
        debugSettings.geography = 1;
        RequestParameters parameters = new RequestParameters();
        parameters.tagUnderAge = false;
        parameters.appId = null;
        parameters.debugSettings = debugSettings;
        this.consentState = parameters;
        ConsentInfoImpl consentInformation = (ConsentInfoImpl) ConsentComponents.of(activity).information.get();
        Checks.requireExpression(consentInformation, "getConsentInformation(...)");
        this.consentInformation = consentInformation;
        Object flag;
        // Any Throwable raised while reading the flag, including from the checks, is turned into a
        // failure value instead of escaping the constructor.
        try {
            FlagConfig config = FlagConfig.getInstance();
            Checks.requireExpression(config, "getInstance()");
            Checks.requireNotNull(null);
            flag = config.getFlag(null);
        } catch (Throwable th2) {
            flag = Checks.createFailure(th2);
        }
        // A flag that could not be read counts as true.
        if ((Boolean) (flag instanceof Result.Failure ? Boolean.TRUE : flag)) {
            ConsentInfoImpl info = this.consentInformation;
            Activity host = this.activity;
            RequestParameters requestParameters = this.consentState;
            // Two separate listener instances, both bound to this manager, fill the success and
            // failure roles.
            ConsentListener successListener = new ConsentListener(this);
            ConsentListener failureListener = new ConsentListener(this);
            // updateRequested is marked under info.lock before the task is queued, so the flag is
            // already set by the time the task can run.
            synchronized (info.lock) {
                info.updateRequested = true;
            }
            // The update runs as a task on the worker's executor; its result comes back through
            // the two listeners rather than as a return value.
            UpdateWorker worker = info.worker;
            ((Executor) worker.executor).execute(new ConsentUpdateTask(worker, host, requestParameters, successListener, failureListener));
        } else {
            // With the flag false no request is made, and observers see a Failed status whose
            // error is null.
            this.stateFlow.setValue(new FailedResult(null));
        }
    }
}
