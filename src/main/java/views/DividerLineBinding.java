/*
 * Wraps an already inflated view as root with no lookup or checks; bind is the only way to build
 * one.
 */
package views;

import android.view.View;

/** Binding of the counter screen's divider line include. */
public final class DividerLineBinding {
    public final View root;

    private DividerLineBinding(View root) {
        this.root = root;
    }

    public static DividerLineBinding bind(View root) {
        return new DividerLineBinding(root);
    }
}
