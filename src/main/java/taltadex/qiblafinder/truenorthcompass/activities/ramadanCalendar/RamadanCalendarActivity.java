/*
 * Builds a 30-day Ramadan timetable. Starting from startDate, it works out each day's prayer
 * schedule from the saved location, madhab and calculation method, and keeps fajr as the sehri
 * time and maghrib as the iftar time. It then splits the days into three sections of up to ten,
 * each under a localized header and dua, and marks the first and last day row of each. The list of
 * rows is handed to the content view through two posted tasks. onCreate moves the shared startDate
 * forward by one day on each pass, so it relies on the field still holding the first day when it
 * starts.
 */
package taltadex.qiblafinder.truenorthcompass.activities.ramadanCalendar;

import actions.ActivityAction;

import android.os.Bundle;
import android.util.Log;

import base.BaseActivity;

import binding.RamadanCalendarBinding;

import checks.NullChecks;

import convert.DateConverter;

import core.LazyValue;

import dates.DayComponents;

import java.io.PrintStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.chrono.HijrahDate;
import java.time.temporal.ChronoField;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import joining.Joiner;

import model.RamadanDay;

import prayer.CalcMethods;
import prayer.CalcParams;
import prayer.GeoPoint;
import prayer.PrayerSchedule;

import providers.ActivityProvider;

import taltadex.qiblafinder.truenorthcompass.R;
import taltadex.qiblafinder.truenorthcompass.activities.prayerTimeActivities.texts.PrayerTexts;

import rows.AshraHeader;
import rows.DayRow;

import sections.Ashra;

import tasks.ListTask;

import time.Moment;
import time.MomentParser;

import util.AppUtils;

public final class RamadanCalendarActivity extends BaseActivity {
    public static final int $stable;
    public final Calendar startDate;
    /**
     * onCreate reads this one delegate three times: to set the content view and for both posts to
     * contentView.
     */
    public final LazyValue binding$delegate = new LazyValue(new ActivityProvider(this, 9));
    /**
     * onCreate fills this with thirty RamadanDay entries, numbered 1 to 30 in order.
     */
    public final ArrayList ramadanDays = new ArrayList();
    /**
     * Replaced at the end of onCreate by the header and day rows, before ActivityAction is posted.
     */
    public ArrayList displayList = new ArrayList();

    static {
        $stable = 0;
    }

    /**
     * The first day is 1 Ramadan of the current Hijri year (the Umm al-Qura calendar of HijrahDate,
     * which the prayer screen's Hijri date uses too). Calendar months count from zero. Only year,
     * month and day are set, so the time of day stays as it was at construction; the rows use only
     * the date fields.
     */
    public RamadanCalendarActivity() {
        Calendar calendar = Calendar.getInstance();
        LocalDate firstDay = LocalDate.from(HijrahDate.now().with(ChronoField.DAY_OF_MONTH, 1).with(ChronoField.MONTH_OF_YEAR, 9));
        calendar.set(firstDay.getYear(), firstDay.getMonthValue() - 1, firstDay.getDayOfMonth());
        this.startDate = calendar;
    }

    /**
     * Turns a Moment into a java.util.Date through its epoch milliseconds, so that
     * SimpleDateFormat can format prayer times. The parameter check rejects a null receiver.
     */
    public static Date toDate(Moment moment) {
        NullChecks.checkParameter(moment, "<this>");
        return new Date(moment.toEpochMillis());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LazyValue binding = this.binding$delegate;
        setContentView(((RamadanCalendarBinding) binding.getValue()).root);
        // Locale.US keeps month and weekday names in English whatever the device language is; "dd
        // MMM" gives text such as "07 Mar" and "EEE" gives "Fri".
        DateFormat format = new SimpleDateFormat("dd MMM", Locale.US);
        DateFormat format2 = new SimpleDateFormat("EEE", Locale.US);
        Log.e("TAG", "onCreate:-->> step1");
        int day = 1;
        ArrayList arrayList;
        while (true) {
            arrayList = this.ramadanDays;
            // The loop stops before day 31, so exactly thirty days are built, numbered 1 to 30.
            if (day >= 31) {
                break;
            }
            // This is the field itself, not a copy, so the add at the end of each pass moves it to
            // the next Gregorian day.
            Calendar calendar = this.startDate;
            String dateText = format.format(calendar.getTime());
            String weekdayText = format2.format(calendar.getTime());
            int year = calendar.get(Calendar.YEAR);
            // Calendar months count from zero, so one is added to get the 1–12 month used in the
            // ISO text.
            int month = calendar.get(Calendar.MONTH) + 1;
            int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
            Locale locale = Locale.US;
            // Builds a midnight UTC ISO timestamp for the current day. For example, month 3 and
            // day 7 become "-03-07T00:00:00.000000Z" after the zero-padded four-digit year.
            String isoDate = String.format(locale, "%04d-%02d-%02dT00:00:00.000000Z", Arrays.copyOf(new Object[]{Integer.valueOf(year), Integer.valueOf(month), Integer.valueOf(dayOfMonth)}, 3));
            NullChecks.checkExpression(isoDate, "format(...)");
            // Settings are read again on every one of the thirty passes, so all days use whatever
            // values the preferences hold at that moment.
            int madhab = AppUtils.prefs(this).getMadhab();
            double latitude = AppUtils.prefs(this).getLatitude();
            double longitude = AppUtils.prefs(this).getLongitude();
            GeoPoint coordinates = new GeoPoint(latitude, longitude);
            String methodName = getString(CalcMethods.labelOf(AppUtils.prefs(this).getCalculationMethod()));
            int method;
            // The saved method key is turned into its label in the current locale, then matched
            // with the labels. A key matching none of them falls back to 6, moon_sighting_committee.
            if (NullChecks.areEqual(methodName, getString(R.string.muslim_world_league))) {
                method = 1;
            } else if (NullChecks.areEqual(methodName, getString(R.string.egyptian))) {
                method = 2;
            } else if (NullChecks.areEqual(methodName, getString(R.string.karachi))) {
                method = 3;
            } else if (NullChecks.areEqual(methodName, getString(R.string.umm_al_qura))) {
                method = 4;
            } else if (NullChecks.areEqual(methodName, getString(R.string.dubai))) {
                method = 5;
            } else if (!NullChecks.areEqual(methodName, getString(R.string.moon_sighting_committee))) {
                if (NullChecks.areEqual(methodName, getString(R.string.north_america))) {
                    method = 7;
                } else if (NullChecks.areEqual(methodName, getString(R.string.kuwait))) {
                    method = 8;
                } else if (NullChecks.areEqual(methodName, getString(R.string.qatar))) {
                    method = 9;
                } else if (NullChecks.areEqual(methodName, getString(R.string.singapore))) {
                    method = 10;
                } else if (NullChecks.areEqual(methodName, getString(R.string.other))) {
                    method = 11;
                } else {
                    method = 6;
                }
            } else {
                method = 6;
            }
            // Madhab 1 passes 1 as the second argument of CalcParams.create; any other madhab
            // value passes 2.
            CalcParams params = madhab != 1 ? CalcParams.create(CalcMethods.forIndex(method), 2) : CalcParams.create(CalcMethods.forIndex(method), 1);
            Moment defaultMoment = Moment.DEFAULT;
            // The ISO text is parsed back into a Moment and reduced to day components, so the
            // schedule is computed for that calendar day.
            DayComponents components = DateConverter.toDayComponents(MomentParser.parse(isoDate));
            PrayerSchedule schedule = new PrayerSchedule(coordinates, components, params);
            // The 24-hour preference picks "HH:mm", for example 17:45; otherwise "hh:mm a" gives
            // 05:45 PM.
            DateFormat simpleDateFormat = AppUtils.prefs(this).is24HourFormat() ? new SimpleDateFormat("HH:mm", locale) : new SimpleDateFormat("hh:mm a", locale);
            Moment fajr = schedule.fajr;
            String fajrText = simpleDateFormat.format(toDate(fajr));
            String logLine = Joiner.join(PrayerTexts.timeLogPrefix, fajrText);
            PrintStream printStream = System.out;
            printStream.println((Object) logLine);
            Moment maghrib = schedule.maghrib;
            printStream.println("prayer-->maghrib: " + simpleDateFormat.format(toDate(maghrib)));
            // Sehri is the fajr time and iftar is the maghrib time, both formatted the same way as
            // the log lines above.
            String sehriTime = simpleDateFormat.format(toDate(fajr));
            String iftarTime = simpleDateFormat.format(toDate(maghrib));
            NullChecks.checkNotNull(dateText);
            NullChecks.checkNotNull(weekdayText);
            arrayList.add(new RamadanDay(day, dateText, weekdayText, sehriTime, iftarTime));
            // Moves the shared start calendar forward; Calendar rolls over month and year ends by
            // itself.
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            day++;
        }
        Log.e("TAG", "getFinalList: -->> " + arrayList.size() + "-->> " + arrayList);
        // One header per ten-day section, each made of a localized title and its dua.
        AshraHeader[] headers = new AshraHeader[3];
        Ashra[] ashras = Ashra.$VALUES;
        String firstTitle = getString(R.string.first_ashra);
        NullChecks.checkExpression(firstTitle, "getString(...)");
        String firstDua = getString(R.string.first_ashra_dua);
        NullChecks.checkExpression(firstDua, "getString(...)");
        headers[0] = new AshraHeader(firstTitle, firstDua);
        String secondTitle = getString(R.string.second_ashra);
        NullChecks.checkExpression(secondTitle, "getString(...)");
        String secondDua = getString(R.string.second_ashra_dua);
        NullChecks.checkExpression(secondDua, "getString(...)");
        headers[1] = new AshraHeader(secondTitle, secondDua);
        String thirdTitle = getString(R.string.third_ashra);
        NullChecks.checkExpression(thirdTitle, "getString(...)");
        String thirdDua = getString(R.string.third_ashra_dua);
        NullChecks.checkExpression(thirdDua, "getString(...)");
        headers[2] = new AshraHeader(thirdTitle, thirdDua);
        ArrayList headerList = AppUtils.listOf(headers);
        ArrayList displayRows = new ArrayList();
        // taken and nextIndex both move forward by one for each day added, and together they walk
        // through ramadanDays once across all three sections.
        int taken = 0;
        int nextIndex = 0;
        // Three sections of up to ten days, each preceded by its header
        for (int section = 0; section < 3; section++) {
            // A header is added only if days remain, so with thirty days all three headers appear.
            if (nextIndex < arrayList.size()) {
                displayRows.add(headerList.get(section));
            }
            int size = displayRows.size();
            // Position of this section's header row; each DayRow stores it along with its own
            // position, which is the list size before the row is added. Trace: header 0 with days
            // 1–10, header 11 with days 12–21, header 22 with days 23–32, for 33 rows in all.
            int headerIndex = size - 1;
            int count = 0;
            while (count < 10 && nextIndex < arrayList.size()) {
                Object obj = arrayList.get(nextIndex);
                NullChecks.checkExpression(obj, "get(...)");
                RamadanDay ramadanDay = (RamadanDay) obj;
                nextIndex = taken + 1;
                displayRows.add(new DayRow(ramadanDay.day, ramadanDay.date, ramadanDay.weekday, ramadanDay.sehri, ramadanDay.iftar, displayRows.size(), headerIndex));
                count++;
                taken = nextIndex;
            }
            // The first row after the header, if it is a DayRow, gets positionType 0.
            if (displayRows.size() > size) {
                Object firstObj = displayRows.get(size);
                DayRow firstRow = firstObj instanceof DayRow ? (DayRow) firstObj : null;
                if (firstRow != null) {
                    firstRow.positionType = 0;
                }
            }
            // The last row of the list gets positionType 2 when it is a DayRow. If a section added
            // nothing, this row is the previous section's last day, which already has 2.
            if (displayRows.size() > 1) {
                Object lastObj = displayRows.get(displayRows.size() - 1);
                DayRow lastRow = lastObj instanceof DayRow ? (DayRow) lastObj : null;
                if (lastRow != null) {
                    lastRow.positionType = 2;
                }
            }
        }
        ((RamadanCalendarBinding) binding.getValue()).contentView.postDelayed(new ListTask(displayRows, 1), 3000L);
        this.displayList = displayRows;
        ((RamadanCalendarBinding) binding.getValue()).contentView.post(new ActivityAction(this, 25));
    }
}
