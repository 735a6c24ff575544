/*
 * A static pass-through to ViewBindings.findChildViewById; the result type comes from the caller's
 * target, so a wrong type surfaces as a ClassCastException at the caller.
 */
package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** androidx.viewbinding.ViewBindings under the short name the code calls. */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
