/*
 * Finds the toolbar icon under a given root view and wraps both in an immutable binding.
 */
package includes;

import android.view.View;

import taltadex.qiblafinder.truenorthcompass.R;

/** Binding of the toolbar include of activity_dua_and_azkar: its icon. */
public final class ToolbarIconBinding {
    public final View root;
    public final View iconView;

    private ToolbarIconBinding(View root, View iconView) {
        this.root = root;
        this.iconView = iconView;
    }

    public static ToolbarIconBinding bind(View root) {
        View iconView = root.findViewById(R.id.iconView);
        // A missing iconView fails at once with a NullPointerException naming the resource, rather
        // than returning a binding that holds a null view.
        if (iconView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.iconView));
        }
        return new ToolbarIconBinding(root, iconView);
    }
}
