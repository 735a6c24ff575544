/*
 * A runnable that clears one flag on the given adapter: DuaAdapter.clickLocked for kind 24, and
 * LansalorAdapter.hasSelection for any other kind.
 */
package common;

import app.azkar.DuaAdapter;
import app.azkar.LansalorAdapter;

/**
 * Lets a list take taps again after its guard delay: kind 24 a dua card, 25 a tasbih row.
 */
public final class UnlockRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public UnlockRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // target must match kind, or the cast throws ClassCastException when the runnable runs.
        if (kind == 24) {
            ((DuaAdapter) target).clickLocked = false;
        } else {
            ((LansalorAdapter) target).hasSelection = false;
        }
    }
}
