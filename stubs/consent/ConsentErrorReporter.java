package consent;

import android.util.Log;

/** Stand-in for Google's User Messaging Platform (UMP consent SDK), under the name the code calls: a form error with its code; reporting logs it. */
public final class ConsentErrorReporter {
    private final String message;
    private final int code;

    public ConsentErrorReporter(String message, int code) {
        this.message = message;
        this.code = code;
    }

    public void report() {
        Log.w("UserMessagingPlatform", code + ": " + message);
    }
}
