package consent;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import consentimpl.ConsentFormImpl;

/** Stand-in for Google's User Messaging Platform (UMP consent SDK), under the name the code calls: the lifecycle watcher a shown form registers; it drops the form's dialog when its activity goes. */
public final class ConsentActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    private final ConsentFormImpl form;
    private final Activity activity;

    public ConsentActivityCallbacks(ConsentFormImpl form, Activity activity) {
        this.form = form;
        this.activity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity destroyed) {
        if (destroyed == activity && form.dialog != null) {
            form.dialog.dismiss();
            form.application.unregisterActivityLifecycleCallbacks(this);
        }
    }

    @Override public void onActivityCreated(Activity a, Bundle b) { }
    @Override public void onActivityStarted(Activity a) { }
    @Override public void onActivityResumed(Activity a) { }
    @Override public void onActivityPaused(Activity a) { }
    @Override public void onActivityStopped(Activity a) { }
    @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
}
