/*
 * Turns an Executor registered in a dependency container into a coroutine dispatcher, with one
 * factory instance for each of four qualifier classes. The four shared instances differ only in
 * kind, which selects the qualifier. The method a passes the same container to createDispatcher
 * for every kind, and each call wraps the resolved executor in a new q0_2.
 */
package app.dispatch;

import h6.f_2;

import java.util.concurrent.Executor;

import l.g4_2;

import q6.b_2;
import q6.c_2;

import r6.d_2;
import r6.q_2;

import coroutines.core.q0_2;

public final class ExecutorDispatcherFactory implements d_2 {

    public static final ExecutorDispatcherFactory APP_EXECUTOR;
    public static final ExecutorDispatcherFactory LIGHT_EXECUTOR;
    public static final ExecutorDispatcherFactory BLOCKING_EXECUTOR;
    public static final ExecutorDispatcherFactory DEFAULT_EXECUTOR;

    /**
     * Kinds 0, 1 and 2 each pick their own qualifier, and any other value, including 3, falls to
     * the default branch.
     */
    public final int kind;

    static {
        APP_EXECUTOR = new ExecutorDispatcherFactory(0);
        LIGHT_EXECUTOR = new ExecutorDispatcherFactory(1);
        BLOCKING_EXECUTOR = new ExecutorDispatcherFactory(2);
        DEFAULT_EXECUTOR = new ExecutorDispatcherFactory(3);
    }

    public ExecutorDispatcherFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a(g4_2 container) {
        // All four branches make the same call, so the qualifier is chosen inside createDispatcher
        // and not here.
        switch (kind) {
            case 0: return createDispatcher(container);
            case 1: return createDispatcher(container);
            case 2: return createDispatcher(container);
            default: return createDispatcher(container);
        }
    }

    public final q0_2 createDispatcher(g4_2 container) {
        switch (kind) {
            case 0: {
                // The lookup key pairs a qualifier class with Executor.class, for example q6.a_2
                // for APP_EXECUTOR (kind 0).
                Object instance = container.e(new q_2(q6.a_2.class, Executor.class));
                f_2.l(instance, "c.get(Qualified.qualifie…a, Executor::class.java))");
                Executor executor = (Executor) instance;
                return new q0_2(executor);
            }
            case 1: {
                Object instance = container.e(new q_2(c_2.class, Executor.class));
                f_2.l(instance, "c.get(Qualified.qualifie…a, Executor::class.java))");
                Executor executor = (Executor) instance;
                return new q0_2(executor);
            }
            case 2: {
                Object instance = container.e(new q_2(b_2.class, Executor.class));
                f_2.l(instance, "c.get(Qualified.qualifie…a, Executor::class.java))");
                Executor executor = (Executor) instance;
                return new q0_2(executor);
            }
            // DEFAULT_EXECUTOR (kind 3), or any kind not in 0 to 2, resolves the Executor keyed by
            // q6.d_2.
            default: {
                Object instance = container.e(new q_2(q6.d_2.class, Executor.class));
                f_2.l(instance, "c.get(Qualified.qualifie…a, Executor::class.java))");
                Executor executor = (Executor) instance;
                return new q0_2(executor);
            }
        }
    }
}
