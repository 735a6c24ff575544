/*
 * Runs the Ramadan calendar's list setup as a Runnable, so the setup can be posted once the
 * display list is ready. The binding and displayList are read only when it runs, not when it is
 * constructed.
 */
package actions;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.RamadanAdapter;

import binding.RamadanCalendarBinding;

import taltadex.qiblafinder.truenorthcompass.activities.ramadanCalendar.RamadanCalendarActivity;

/** Shows the Ramadan calendar's display list in its RecyclerView. */
public final class ActivityAction implements Runnable {
    public final RamadanCalendarActivity activity;
    public final int kind;

    public ActivityAction(RamadanCalendarActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        RecyclerView list = ((RamadanCalendarBinding) activity.binding$delegate.getValue()).contentView;
        list.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter keeps this same list object, so later edits to displayList appear only after
        // the adapter is notified.
        list.setAdapter(new RamadanAdapter(activity.displayList));
    }
}
