/*
 * Receives the outcome of a consent form load and publishes it into the owning ConsentManager's
 * state flow: a failure becomes FailedResult carrying the error, and a loaded form becomes
 * LoadedResult. One class serves both listener roles, and the manager hands a separate instance to
 * each role of the update task.
 */
package app.ads;

import consent.FailureListener;
import consent.SuccessListener;
import consentimpl.ConsentFormImpl;
import errors.FormError;
import support.Checks;

public final class ConsentListener implements FailureListener, SuccessListener {
    public final ConsentManager owner;

    public ConsentListener(ConsentManager consentManager) {
        this.owner = consentManager;
    }

    @Override
    public final void onLoadFailure(FormError error) {
        ConsentManager manager = this.owner;
        Checks.requireParameter(manager, "this$0");
        FailedResult failedResult = new FailedResult(error);
        // Setting the value replaces the previous status, so the manager's flow reports only the
        // latest outcome.
        manager.stateFlow.setValue(failedResult);
    }

    @Override
    public final void onFormLoaded(ConsentFormImpl consentForm) {
        ConsentManager manager = this.owner;
        Checks.requireParameter(manager, "this$0");
        LoadedResult loadedResult = new LoadedResult(consentForm);
        manager.stateFlow.setValue(loadedResult);
    }
}
