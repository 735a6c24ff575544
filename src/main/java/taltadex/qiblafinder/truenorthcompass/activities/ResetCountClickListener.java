/*
 * onClick casts target to p_2 and writes 0f to its field p. A target of any other type throws
 * ClassCastException.
 */
package taltadex.qiblafinder.truenorthcompass.activities;

import android.view.View;

import i9.p_2;

/** The test screen's reset (kind 7): the click count goes back to 0. */
public final class ResetCountClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ResetCountClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ((p_2) target).p = 0f;
    }
}
