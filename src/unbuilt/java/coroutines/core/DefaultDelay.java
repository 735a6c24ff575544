package coroutines.core;

import handlers.HandlerDispatcher;

import internals.MainDispatcherLoader;
import internals.SystemProps;

import scheduler.SharedScheduler;

/**
 * Chooses the delay source once, when the class is initialized.
 */
public abstract class DefaultDelay {
    public static final Delay DELAY;

    static {
        int cpuCount = SystemProps.cpuCount;
        String str = null;
        // If the property can't be read because of a SecurityException, it is treated as unset.
        try {
            str = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException unused) {
        }
        Delay delay;
        // The main dispatcher serves as delay source only when the property enables it.
        if (str != null && Boolean.parseBoolean(str)) {
            SharedScheduler scheduler = DispatcherHolder.defaultDispatcher;
            MainDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
            HandlerDispatcher immediate = mainDispatcher instanceof HandlerDispatcher ? ((HandlerDispatcher) mainDispatcher).immediate : null;
            // Even when enabled, the main dispatcher is used only if it is present (handler-based)
            // and implements Delay.
            delay = immediate == null || !(mainDispatcher instanceof Delay) ? FallbackExecutor.INSTANCE : (Delay) mainDispatcher;
        } else {
            delay = FallbackExecutor.INSTANCE;
        }
        DELAY = delay;
    }
}
