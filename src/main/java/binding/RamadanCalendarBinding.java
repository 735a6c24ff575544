/*
 * Binds the Ramadan calendar layout: inflate builds the view tree, and the private constructor
 * finds contentView in it.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import taltadex.qiblafinder.truenorthcompass.R;

/** View binding of activity_ramadan_calendar. */
public final class RamadanCalendarBinding {
    public final View root;
    public final RecyclerView contentView;

    private RamadanCalendarBinding(View root) {
        this.root = root;
        this.contentView = root.findViewById(R.id.contentView);
    }

    public static RamadanCalendarBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the root detached, and the root's XML
        // layout params are not applied until the caller sets it as content.
        return new RamadanCalendarBinding(inflater.inflate(R.layout.activity_ramadan_calendar, null, false));
    }
}
