package androidx.lifecycle;

import kotlin.Lazy;

/** ViewModelLazy under the name the decompiled code uses. */
public final class b1_2 implements Lazy {
    private final Lazy lazy;

    public b1_2(Lazy lazy) {
        this.lazy = lazy;
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
