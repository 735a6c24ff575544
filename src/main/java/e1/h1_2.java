/*
 * Forwards getLifecycle to the wrapped owner, so observers bound to this wrapper follow that
 * owner's states for as long as it lives.
 */
package e1;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/** A fragment's view lifecycle owner under the short name the code calls. */
public final class h1_2 implements LifecycleOwner {
    private final LifecycleOwner owner;

    public h1_2(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public Lifecycle getLifecycle() {
        return owner.getLifecycle();
    }
}
