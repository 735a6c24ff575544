package counter;

import i9.p_2;

/** The test screen's click count (a float reference, as its click listeners read it). */
public final class CounterController extends p_2 {
}
