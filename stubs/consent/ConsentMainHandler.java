package consent;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for Google's User Messaging Platform (UMP consent SDK), under the name the code calls: the SDK's main-thread handler. */
public final class ConsentMainHandler {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
}
