/*
 * Listener that handles nothing; activity and kind are stored but never read.
 */
package menu;

import android.app.Activity;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

/**
 * The toolbar menu listener of the Qibla and compass screens. Their toolbars carry no menu items,
 * so no item is handled.
 */
public final class ToolbarMenuListener implements Toolbar.OnMenuItemClickListener {
    public final Activity activity;
    public final int kind;

    public ToolbarMenuListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // False reports every click as not handled by this listener.
        return false;
    }
}
