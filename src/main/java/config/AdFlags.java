/*
 * Static counters start at zero and last as long as the process; wrapContext forwards unchanged to
 * LocaleContext.wrapContext.
 */
package config;

import android.content.Context;
import contexts.LocaleContext;

/** Click and back counters of the discover screens, and their base-context wrapper. */
public final class AdFlags {
    public static int clickCount;
    public static int backCount;

    public static Context wrapContext(Context base) {
        return LocaleContext.wrapContext(base);
    }
}
