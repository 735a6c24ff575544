package consentimpl;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.view.View;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import consent.ConsentFormRef;

/**
 * Stand-in for Google's User Messaging Platform (UMP consent SDK), under the name the code calls: a loaded consent form. This stand-in never loads one (no consent is required), so the
 * form carries only the state its show step touches.
 */
public final class ConsentFormImpl implements ConsentFormRef {
    public final AtomicBoolean shown = new AtomicBoolean(false);
    public boolean isPrivacyOptions;
    public final Application application;
    public final AtomicReference<Object> activityCallbacks = new AtomicReference<>();
    public final ActivityHolder activityHolder = new ActivityHolder();
    public final FormView formView;
    public final AtomicReference<Object> dismissListener = new AtomicReference<>();
    public Dialog dialog;

    public ConsentFormImpl(Application application) {
        this.application = application;
        this.formView = new FormView(application);
    }

    public static final class ActivityHolder {
        public Activity activity;
    }

    /** The form's page; events sent to it are dropped. */
    public static final class FormView extends View {
        public FormView(Application application) {
            super(application);
        }

        public void sendEvent(String name, String arguments) {
        }
    }
}
