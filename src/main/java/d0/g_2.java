package d0;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** androidx ContextCompat under the name the decompiled code uses: field a = its lock, a() = checkSelfPermission. */
public final class g_2 {
    public static final Object a = new Object();

    private g_2() {
    }

    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
