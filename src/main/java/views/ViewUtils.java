package views;

import android.view.View;

/** Binding of the counter screen's divider line include. */
public final class ViewUtils {
    public final View root;

    private ViewUtils(View root) {
        this.root = root;
    }

    public static ViewUtils bind(View root) {
        return new ViewUtils(root);
    }
}
