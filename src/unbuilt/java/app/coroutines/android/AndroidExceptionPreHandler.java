/*
 * Forwards a coroutine exception to the platform's uncaught-exception pre-handler, which is found
 * by reflection on Thread, but only on API levels 26 and 27. _preHandler starts as this, used as a
 * sentinel, and after the first lookup it caches the method or null, so later calls skip
 * reflection. If no handler is found, nothing is forwarded.
 */
package app.coroutines.android;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import coroutines.core.w_2;
import coroutines.core.x_2;

import z8.j_2;

public final class AndroidExceptionPreHandler extends z8.a_2 implements x_2 {
    // holds this until the lookup has run, then the found method or null
    private volatile Object _preHandler = this;

    public AndroidExceptionPreHandler() {
        super(w_2.p);
    }

    public void C(j_2 context, Throwable exception) throws IllegalAccessException, InvocationTargetException {
        // the pre-handler is only consulted on API 26 and 27
        if (Build.VERSION.SDK_INT < 26 || Build.VERSION.SDK_INT >= 28) return;

        Object current = _preHandler;
        Method method;
        if (current != this) {
            method = (Method) current;
        } else {
            try {
                Method m = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                // The method is invoked with a null receiver, so one that is not both public and
                // static is treated as absent.
                method = Modifier.isPublic(m.getModifiers()) && Modifier.isStatic(m.getModifiers()) ? m : null;
            } catch (Throwable t) {
                method = null;
            }
            _preHandler = method;
        }

        // A null result, or one that is not an UncaughtExceptionHandler, leaves h null and the
        // exception is not forwarded.
        Object handler = method != null ? method.invoke(null) : null;
        Thread.UncaughtExceptionHandler h = handler instanceof Thread.UncaughtExceptionHandler
                ? (Thread.UncaughtExceptionHandler) handler : null;
        if (h != null) {
            h.uncaughtException(Thread.currentThread(), exception);
        }
    }
}
