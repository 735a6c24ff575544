package consentimpl;

import android.app.Activity;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for Google's User Messaging Platform (UMP consent SDK), under the name the code calls: the SDK's component holder, one per process. */
public final class ConsentComponents {
    private static final ConsentComponents INSTANCE = new ConsentComponents();

    public final AtomicReference<ConsentInfoImpl> information = new AtomicReference<>(new ConsentInfoImpl());

    public static ConsentComponents of(Activity activity) {
        return INSTANCE;
    }
}
