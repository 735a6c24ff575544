/*
 * Pushes integer updates into the counter fragment's views. Each instance serves one stream,
 * picked by its mode, and implements Kotlin's Function1, so every invoke lands in update. The
 * count and target streams share the fragment's circularProgressBar: count sets its progress and
 * target sets its max, so the ring reflects the latest value from both. View fields are read from
 * the fragment on every call, never cached, and each mode touches only its own views.
 */
package lansalor;

import android.view.View;
import android.widget.TextView;

import taltadex.qiblafinder.truenorthcompass.CircularSeekBar;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * One observer type handles three integer streams: mode 0 is the current count, mode 1 the target,
 * and any other mode the total lansalor figure.
 */
public final class LansalorCounterObserver extends Lambda implements Function1 {
    /**
     * 0 selects the count stream and 1 the target stream; every other int, negatives included,
     * selects the total stream.
     */
    public final int mode;
    /**
     * Its view fields are read at each update, not when the observer is built.
     */
    public final LansalorCounterFragment fragment;

    public LansalorCounterObserver(LansalorCounterFragment lansalorCounterFragment, int mode) {
        // Arity 1: Kotlin's Lambda reports this as a one-argument function.
        super(1);
        this.mode = mode;
        this.fragment = lansalorCounterFragment;
    }

    /**
     * Each mode writes a view first and only then checks the next one, so a missing later view
     * throws after earlier views have already changed.
     */
    public final void update(Integer num) {
        switch (this.mode) {
            case 0: {
                // A null value is ignored in every mode and leaves the views as they were.
                if (num != null) {
                    LansalorCounterFragment lansalorCounterFragment = this.fragment;
                    // Each unset view ends in throw null, a NullPointerException, so the views
                    // must be bound before the first value arrives.
                    TextView textView = lansalorCounterFragment.countingText;
                    if (textView != null) {
                        textView.setText(String.valueOf(num));
                        CircularSeekBar circularProgressBar = lansalorCounterFragment.circularProgressBar;
                        if (circularProgressBar != null) {
                            // Progress is set to the raw count. The ring's max comes from the
                            // target in mode 1.
                            circularProgressBar.setProgress(num.intValue());
                            TextView textView2 = lansalorCounterFragment.countingText;
                            if (textView2 != null) {
                                // The check reads back the text just set, so only a count of
                                // exactly 0 shows the unselected reset view. Exactly one of the
                                // two reset views is visible after each update.
                                if (h6.f_2.c(textView2.getText(), "0")) {
                                    View view = lansalorCounterFragment.resetUnselectButton;
                                    if (view != null) {
                                        // 0 is View.VISIBLE and 8 is View.GONE, so a count of 0
                                        // shows resetUnselectButton and removes reset from the
                                        // layout; a count of 5 gives the reverse.
                                        view.setVisibility(0);
                                        View view2 = lansalorCounterFragment.reset;
                                        if (view2 != null) {
                                            view2.setVisibility(8);
                                        } else {
                                            // f_2.O throws Kotlin's
                                            // UninitializedPropertyAccessException with the given
                                            // name, here and at every other O call, so control
                                            // never reaches the throw null lines.
                                            h6.f_2.O("reset");
                                            throw null;
                                        }
                                    } else {
                                        h6.f_2.O("resetUnselect");
                                        throw null;
                                    }
                                } else {
                                    View view3 = lansalorCounterFragment.resetUnselectButton;
                                    if (view3 != null) {
                                        view3.setVisibility(8);
                                        View view4 = lansalorCounterFragment.reset;
                                        if (view4 != null) {
                                            view4.setVisibility(0);
                                        } else {
                                            h6.f_2.O("reset");
                                            throw null;
                                        }
                                    } else {
                                        h6.f_2.O("resetUnselect");
                                        throw null;
                                    }
                                }
                                // The log calls come only after every view in the branch was
                                // updated. The trailing 1, 2 or 3 in the message identifies mode
                                // 0, mode 1 or any other mode.
                                ra.b_2 logger = ra.d_2.a;
                                logger.h("database");
                                logger.b("observer called 1 -- " + num);
                            } else {
                                h6.f_2.O("count");
                                throw null;
                            }
                        } else {
                            h6.f_2.O("circularProgressBar");
                            throw null;
                        }
                    } else {
                        // The messages use the names count, resetUnselect and TotalLansalor for
                        // the fields countingText, resetUnselectButton and totalLansalorText.
                        h6.f_2.O("count");
                        throw null;
                    }
                }
                // A null value jumps straight here, so nothing is logged and no view is read.
                return;
            }
            case 1: {
                if (num != null) {
                    LansalorCounterFragment lansalorCounterFragment2 = this.fragment;
                    TextView textView3 = lansalorCounterFragment2.counterTotal;
                    // Mode 1 changes only counterTotal and the ring's max; the count text, reset
                    // views and progress stay as the count stream last set them.
                    if (textView3 != null) {
                        // The target gets a leading slash, so 33 becomes "/33", the same format
                        // the input dialog writes.
                        textView3.setText("/" + num);
                        CircularSeekBar circularProgressBar2 = lansalorCounterFragment2.circularProgressBar;
                        if (circularProgressBar2 != null) {
                            // Example: target 33 and then count 11 leave max 33 and progress 11;
                            // neither value is clamped or checked here.
                            circularProgressBar2.setMax(num.intValue());
                            ra.b_2 logger2 = ra.d_2.a;
                            logger2.h("database");
                            logger2.b("observer called 2 -- " + num);
                        } else {
                            h6.f_2.O("circularProgressBar");
                            throw null;
                        }
                    } else {
                        h6.f_2.O("counterTotal");
                        throw null;
                    }
                }
                return;
            }
            default: {
                if (num != null) {
                    LansalorCounterFragment lansalorCounterFragment3 = this.fragment;
                    TextView textView4 = lansalorCounterFragment3.totalLansalorText;
                    if (textView4 != null) {
                        // The total stream changes only totalLansalorText, never the ring or the
                        // reset views.
                        textView4.setText(String.valueOf(num));
                        ra.b_2 logger3 = ra.d_2.a;
                        logger3.h("database");
                        logger3.b("observer called 3 -- " + num);
                    } else {
                        h6.f_2.O("TotalLansalor");
                        throw null;
                    }
                }
                return;
            }
        }
    }

    /**
     * The cast to Integer throws ClassCastException for any non-Integer argument; null passes the
     * cast and reaches update.
     */
    @Override // h9.Function1
    public final Object invoke(Object obj) {
        // Unit.INSTANCE is returned in every case, as Kotlin expects from a function returning
        // Unit.
        Unit unit = Unit.INSTANCE;
        // All branches are the same, and the mode only matters inside update.
        switch (this.mode) {
            case 0:
                update((Integer) obj);
                return unit;
            case 1:
                update((Integer) obj);
                return unit;
            default:
                update((Integer) obj);
                return unit;
        }
    }
}
