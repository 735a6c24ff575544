/*
 * Bridges observed Integer values into ZikrCounterFragment's count text, total texts and
 * CircularSeekBar. k receives each value, casts it to Integer and passes it to updateView, which
 * switches on observerType. Type 1 writes the target text and sets the ring's maximum, type 0
 * writes the count and the ring's progress, and any other type writes the total lansalor count.
 */
package lansalor;

import android.widget.TextView;

import h6.f_2;
import h9.Function1;
import kotlin.jvm.internal.Lambda;
import taltadex.qiblafinder.truenorthcompass.CircularSeekBar;
import kotlin.Unit;

/**
 * Writes one integer emission into the counter screen. observerType picks which views are touched.
 */
public final class ZikrCounterObserver extends Lambda implements Function1 {
    // 0: current count, 1: target count, otherwise: total lansalor count.
    public final int observerType;
    /**
     * Views are fetched from the fragment on every call rather than cached, so views bound after
     * construction are picked up.
     */
    public final ZikrCounterFragment fragment;

    public ZikrCounterObserver(ZikrCounterFragment fragment, int observerType) {
        super(1);
        this.observerType = observerType;
        this.fragment = fragment;
    }

    /**
     * A null count is ignored in every mode, and the views are left as they were.
     */
    public final void updateView(Integer count) {
        int observerType = this.observerType;
        ZikrCounterFragment fragment = this.fragment;
        // Each case returns once its own views are written, so one value never reaches another
        // type's views.
        switch (observerType) {
            case 0:
                if (count != null) {
                    TextView countText = fragment.countingText;
                    // The views are bound later than this observer may be created. A null view
                    // here ends in a throw rather than a silent skip.
                    if (countText == null) {
                        f_2.O("count");
                        throw null;
                    }
                    // The value is unboxed and shown in decimal, so 7 becomes "7".
                    countText.setText(String.valueOf(count.intValue()));
                    CircularSeekBar circularSeekBar = fragment.progressBar;
                    if (circularSeekBar == null) {
                        f_2.O("circularProgressBar");
                        throw null;
                    }
                    // Progress uses the same units as the max set by type 1. For example, max 33
                    // and count 11 is a third of the ring.
                    circularSeekBar.setProgress(count.intValue());
                    ra.b_2 logger = ra.d_2.a;
                    logger.h("database");
                    logger.b("observer called 1 -- " + count);
                    return;
                }
                return;
            case 1:
                if (count != null) {
                    TextView totalText = fragment.counterTotal;
                    if (totalText == null) {
                        f_2.O("counterTotal");
                        throw null;
                    }
                    // Shown with a leading slash, so a total of 33 reads "/33" next to the count.
                    totalText.setText("/" + count.intValue());
                    CircularSeekBar circularSeekBar = fragment.progressBar;
                    if (circularSeekBar == null) {
                        f_2.O("circularProgressBar");
                        throw null;
                    }
                    // Sets the ring's upper bound that type 0 progress is measured against.
                    circularSeekBar.setMax(count.intValue());
                    // Type 1 also needs the count view bound: a null countingText throws here,
                    // though this branch writes only the total and the ring.
                    TextView countText = fragment.countingText;
                    if (countText == null) {
                        f_2.O("count");
                        throw null;
                    }
                    countText.getText().toString().equals(count);
                    ra.b_2 logger = ra.d_2.a;
                    logger.h("database");
                    logger.b("observer called 2 -- " + count);
                    return;
                } else {
                    return;
                }
            default:
                // Every observerType other than 0 and 1 lands here, negatives included.
                if (count != null) {
                    TextView totalLansalorText = fragment.totalLansalorText;
                    if (totalLansalorText == null) {
                        f_2.O("TotalLansalor");
                        throw null;
                    }
                    // Shown as a bare number, without the slash that type 1 adds.
                    totalLansalorText.setText(String.valueOf(count.intValue()));
                    ra.b_2 logger = ra.d_2.a;
                    logger.h("database");
                    logger.b("observer called 3 -- " + count);
                    return;
                }
                return;
        }
    }

    /**
     * All three cases do the same thing, since updateView branches on observerType itself. A value
     * that is not an Integer throws ClassCastException at the cast.
     */
    @Override
    public final Object k(Object value) {
        Unit unit = Unit.INSTANCE;
        switch (this.observerType) {
            case 0:
                updateView((Integer) value);
                return unit;
            case 1:
                updateView((Integer) value);
                return unit;
            default:
                updateView((Integer) value);
                return unit;
        }
    }
}
