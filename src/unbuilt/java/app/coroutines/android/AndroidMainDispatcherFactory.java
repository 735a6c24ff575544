/*
 * Builds the coroutine main dispatcher from Android's main Looper and fails with an
 * IllegalStateException when no main Looper exists.
 */
package app.coroutines.android;

import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import coroutines.core.j1_2;

import app.coroutines.android.c_2;
import app.coroutines.android.d_2;

import w9.o_2;

public final class AndroidMainDispatcherFactory implements o_2 {
    @Override
    public int a() {
        return 1073741823;
    }

    @Override
    public String b() {
        return "For tests Dispatchers.setMain from kotlinx-coroutines-test module can be used";
    }

    @Override
    public j1_2 c(List allFactories) throws IllegalAccessException, InstantiationException, NoSuchMethodException,
            InvocationTargetException {
        Looper mainLooper = Looper.getMainLooper();
        // Checking here gives a clear message instead of a later NullPointerException deeper in
        // dispatcher setup.
        if (mainLooper == null) {
            throw new IllegalStateException("The main looper is not available");
        }
        return new c_2(d_2.a(mainLooper));
    }
}
