/*
 * Robolectric tests of the Ramadan calendar table for the place stored in PrefsHelper. The table
 * has 33 rows: ashra headers at positions 0, 11 and 22, each followed by ten day rows showing the
 * date, weekday and sehri and iftar times. Before each test the default time zone and the stored
 * place are set to Mecca, which makes the times predictable. fromFirstDay writes a first day into
 * the activity's startDate before setup, so the table is built from that day. The main looper is
 * then run for 4 s to let the table fill.
 */
package taltadex.qiblafinder.truenorthcompass.activities.ramadanCalendar;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import helpers.PrefsHelper;

import java.time.LocalDate;
import java.time.chrono.HijrahDate;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.time.temporal.ChronoField;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import taltadex.qiblafinder.truenorthcompass.R;

@RunWith(RobolectricTestRunner.class)
public class RamadanCalendarTest {
    private static String text(RecyclerView.ViewHolder holder, int id) {
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    /** The table's row at [position], bound. */
    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // Uses the row's own view type, so headers and day rows get the right holder.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(position));
        list.getAdapter().bindViewHolder(holder, position);
        return holder;
    }

    /** Every table is for Mecca, in its time zone. */
    @Before
    public void placeInMecca() {
        // Sets the JVM-wide default time zone, which stays in effect after the test.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Riyadh"));
        PrefsHelper prefs = PrefsHelper.getInstance(RuntimeEnvironment.getApplication());
        prefs.setLatitude(21.4225);
        prefs.setLongitude(39.8262);
    }

    /** The table from a first day the test sets (the screen starts from the current Hijri year's 1 Ramadan). */
    private static RamadanCalendarActivity fromFirstDay(int year, int month, int day) {
        ActivityController<RamadanCalendarActivity> controller = Robolectric.buildActivity(RamadanCalendarActivity.class);
        // startDate is set on the not-yet-created activity, so setup builds from it. The month is
        // zero-based: (2025, 1, 28) shows as "28 Feb".
        controller.get().startDate.set(year, month, day);
        RamadanCalendarActivity activity = controller.setup().get();
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        return activity;
    }

    @Test
    public void startsOnTheFirstOfRamadanOfTheCurrentHijriYear() {
        RamadanCalendarActivity activity = Robolectric.buildActivity(RamadanCalendarActivity.class).setup().get();
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);

        // Day 1 of month 9 (Ramadan) in the current Hijri year, converted to an ISO date.
        LocalDate first = LocalDate.from(HijrahDate.now().with(ChronoField.DAY_OF_MONTH, 1).with(ChronoField.MONTH_OF_YEAR, 9));
        DateTimeFormatter format = DateTimeFormatter.ofPattern("dd MMM", Locale.US);
        RecyclerView list = activity.findViewById(R.id.contentView);
        // Row 1 is day 1, right after the first header.
        RecyclerView.ViewHolder row = row(list, 1);
        assertEquals(first.format(format), text(row, R.id.dateTv));
        assertEquals(first.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.US), text(row, R.id.weekdayTv));
        // Day rows sit at 1-10, 12-21 and 23-32, so row 32 is day 30, which is the first day plus
        // 29.
        RecyclerView.ViewHolder last = row(list, 32);
        assertEquals(first.plusDays(29).format(format), text(last, R.id.dateTv));
    }

    @Test
    public void showsThirtyDaysInThreeAshrasForTheStoredPlace() {
        PrefsHelper prefs = PrefsHelper.getInstance(RuntimeEnvironment.getApplication());
        prefs.set24HourFormat(true);
        RamadanCalendarActivity activity = fromFirstDay(2025, 1, 28);

        RecyclerView list = activity.findViewById(R.id.contentView);
        // 30 days plus 3 headers.
        assertEquals(33, list.getAdapter().getItemCount());
        int[] headers = {0, 11, 22};
        int[] titles = {R.string.first_ashra, R.string.second_ashra, R.string.third_ashra};
        for (int i = 0; i < 3; i++) {
            assertEquals(activity.getString(titles[i]), text(row(list, headers[i]), R.id.ashraTitle));
        }
        RecyclerView.ViewHolder first = row(list, 1);
        assertEquals("1", text(first, R.id.dayTv));
        // 28 Feb 2025 fell on a Friday.
        assertEquals("28 Feb", text(first, R.id.dateTv));
        assertEquals("Fri", text(first, R.id.weekdayTv));
        // Mecca times in 24-hour format with no calculation method stored.
        assertEquals("05:28", text(first, R.id.sehriTv));
        assertEquals("18:28", text(first, R.id.iftarTv));
        RecyclerView.ViewHolder last = row(list, 32);
        assertEquals("30", text(last, R.id.dayTv));
        // 28 Feb 2025 plus 29 days, across a 28-day February, lands on 29 Mar.
        assertEquals("29 Mar", text(last, R.id.dateTv));
    }

    @Test
    public void usesTheStoredCalculationMethod() {
        PrefsHelper prefs = PrefsHelper.getInstance(RuntimeEnvironment.getApplication());
        prefs.set24HourFormat(true);
        // With Umm al-Qura stored, sehri moves from the 05:28 expected above, where no method was
        // set, to 05:26.
        prefs.setCalculationMethod("UMM AL QURA");
        RamadanCalendarActivity activity = fromFirstDay(2025, 1, 28);

        RecyclerView list = activity.findViewById(R.id.contentView);
        RecyclerView.ViewHolder first = row(list, 1);
        assertEquals("05:26", text(first, R.id.sehriTv));
    }
}
