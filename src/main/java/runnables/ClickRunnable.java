/*
 * Runnable that clears the bead view's clicked state through setClicked(false) whenever it runs.
 */
package runnables;

import taltadex.qiblafinder.truenorthcompass.activities.islamicActivities.LansalorView;

/** Takes taps on the bead string again after a tap's pause. */
public final class ClickRunnable implements Runnable {
    public final LansalorView view;
    public final int kind;

    public ClickRunnable(LansalorView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        view.setClicked(false);
    }
}
