package workers;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Stand-in for Google's User Messaging Platform (UMP consent SDK), under the name the code calls: the worker that runs consent-info updates off the main thread. */
public final class UpdateWorker {
    public final Executor executor = Executors.newSingleThreadExecutor();
}
