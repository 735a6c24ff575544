/*
 * Exposes, through one static field set during class initialization, a reflective handle callers
 * can use to add suppressed exceptions to a Throwable.
 */
package app.compat;

import java.lang.reflect.Method;

public abstract class SuppressedCompat {
    public static final Method addSuppressedMethod;
    // Looks up Throwable.addSuppressed(Throwable) by reflection; stays null when it is not available.
    static {
        Method[] methods = Throwable.class.getMethods();
        Method add = null;
        for (Method method : methods) {
            if ("addSuppressed".equals(method.getName())) {
                Class<?>[] ps = method.getParameterTypes();
                // Only the one-argument overload whose parameter is exactly Throwable is taken,
                // and the loop stops at the first match.
                if (ps.length == 1) {
                    if (Throwable.class.equals(ps[0])) {
                        add = method;
                        break;
                    }
                }
            }
        }
        addSuppressedMethod = add;
        Method get = null;
        for (Method method : methods) {
            if ("getSuppressed".equals(method.getName())) {
                get = method;
                break;
            }
        }
    }
}
