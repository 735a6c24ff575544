/*
 * Both fields are final and assigned once, with no view lookups, so the caller finds both views
 * before constructing it.
 */
package bindings;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/** View binding of activity_settings as the new SettingsActivity keeps it: the root and the widgets row. */
public final class SettingsBinding {
    public final LinearLayout root;
    public final RelativeLayout widgetLayout;

    public SettingsBinding(LinearLayout root, RelativeLayout widgetLayout) {
        this.root = root;
        this.widgetLayout = widgetLayout;
    }
}
