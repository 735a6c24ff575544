/*
 * An immutable holder of the widget screen's root, twelve child views and an int kind, filled by
 * one constructor; it neither inflates nor looks anything up, so the caller must pass views
 * already found in activity_widget.
 */
package views;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;

/** View binding of activity_widget. */
public final class WidgetBinding {
    public final ConstraintLayout root;
    public final ImageView digWidget1;
    public final ImageView digWidget3;
    public final LinearLayout linearly;
    public final LinearLayout linearly2;
    public final ImageView tapCounter1Widget;
    public final ImageView tapCounterWidget;
    public final TextView tv;
    public final TextView tv2;
    public final TextView tvV;
    public final ImageView widget4Open;
    public final ImageView widget7Open;
    public final MaterialToolbar widgetToolbar;
    /**
     * The only field that isn't a view; nothing here reads it, and it is stored as passed.
     */
    public final int kind;

    /**
     * Parameters follow field order, and six share the ImageView type and three the TextView type,
     * so swapped arguments compile without warning; nulls are kept as given.
     */
    public WidgetBinding(ConstraintLayout root, ImageView digWidget1, ImageView digWidget3, LinearLayout linearly,
            LinearLayout linearly2, ImageView tapCounter1Widget, ImageView tapCounterWidget, TextView tv, TextView tv2,
            TextView tvV, ImageView widget4Open, ImageView widget7Open, MaterialToolbar widgetToolbar, int kind) {
        this.root = root;
        this.digWidget1 = digWidget1;
        this.digWidget3 = digWidget3;
        this.linearly = linearly;
        this.linearly2 = linearly2;
        this.tapCounter1Widget = tapCounter1Widget;
        this.tapCounterWidget = tapCounterWidget;
        this.tv = tv;
        this.tv2 = tv2;
        this.tvV = tvV;
        this.widget4Open = widget4Open;
        this.widget7Open = widget7Open;
        this.widgetToolbar = widgetToolbar;
        this.kind = kind;
    }
}
