package tasks;

import android.app.Activity;

import consent.FailureListener;
import consent.RequestParameters;
import consent.SuccessListener;
import consentimpl.ConsentComponents;
import consentimpl.ConsentInfoImpl;
import workers.UpdateWorker;

/**
 * Stand-in for Google's User Messaging Platform (UMP consent SDK), under the name the code calls: the consent-info update. No consent is required here, so the update ends without a form
 * and neither listener is called.
 */
public final class ConsentUpdateTask implements Runnable {
    private final Activity activity;

    public ConsentUpdateTask(UpdateWorker worker, Activity activity, RequestParameters parameters, SuccessListener onLoaded, FailureListener onFailed) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ConsentInfoImpl info = ConsentComponents.of(activity).information.get();
        synchronized (info.lock) {
            info.updateRequested = false;
        }
    }
}
