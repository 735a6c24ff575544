/*
 * A Function0 that inflates a new RamadanCalendarBinding with the activity's inflater on each
 * call. Handed to Kotlin's lazy, it runs once, on first access.
 */
package providers;

import binding.RamadanCalendarBinding;

import kotlin.jvm.functions.Function0;

import taltadex.qiblafinder.truenorthcompass.activities.ramadanCalendar.RamadanCalendarActivity;

/** Inflates the Ramadan calendar's binding for its lazy value. */
public final class ActivityProvider implements Function0<RamadanCalendarBinding> {
    public final RamadanCalendarActivity activity;
    public final int kind;

    public ActivityProvider(RamadanCalendarActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public RamadanCalendarBinding invoke() {
        return RamadanCalendarBinding.inflate(activity.getLayoutInflater());
    }
}
