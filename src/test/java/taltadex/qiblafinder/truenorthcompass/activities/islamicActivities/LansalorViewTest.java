/*
 * Tests LansalorView's tap counting on its own, with a listener that records every value the view
 * reports. A second tap right after the first adds nothing; after 300 ms of looper time a tap
 * counts again. Once the count is at the total, a tap shows the completed toast and reports
 * nothing.
 */
package taltadex.qiblafinder.truenorthcompass.activities.islamicActivities;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import listeners.TasbeehListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import taltadex.qiblafinder.truenorthcompass.R;

@RunWith(RobolectricTestRunner.class)
public class LansalorViewTest {
    @Test
    public void tapCountsOncePerPauseAndTheLastShowsCompleted() {
        LansalorView view = new LansalorView(RuntimeEnvironment.getApplication(), null);
        List<Integer> changes = new ArrayList<>();
        view.setListener((TasbeehListener) changes::add);
        view.setTotalCount(33);

        view.performClick();
        view.performClick();
        assertEquals(List.of(1), changes);
        // 300 ms of main-looper time ends the pause, so the next tap reports again.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        view.performClick();
        assertEquals(List.of(1, 1), changes);

        view.setCurrentCount(33);
        view.performClick();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.completed_toast), ShadowToast.getTextOfLatestToast());
        // The tap at 33 of 33 reported nothing, so only the two earlier values are recorded.
        assertEquals(2, changes.size());
    }
}
