/*
 * A plain holder whose constructor sets, once, the root layout and an int variant; both are final
 * and read directly as fields.
 */
package binding;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of activity_lansalor_counter as the new counter screen keeps it: the root. */
public final class ActivityTasbeehCounterBinding {
    public final ConstraintLayout root;
    public final int variant;

    public ActivityTasbeehCounterBinding(ConstraintLayout root, int variant) {
        this.root = root;
        this.variant = variant;
    }
}
