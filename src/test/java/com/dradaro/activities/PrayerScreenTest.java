/*
 * Robolectric tests of the prayer-times screen: open builds an AlarmActivity with PrayerTheme and
 * returns it as MainActivity, and the shown times are checked against the adhan library computed
 * separately for the same place and day. setUp pins the zone to Asia/Riyadh and seeds PrefsHelper
 * with place, method, school and 24-hour format, so both sides format alike. Tests call
 * PrayerUtils.updatePrayerTimes or tap binding views, then compare text, PrayerDao rows and the
 * shadow AlarmManager's alarms; later tests cover refused permissions, a granted location fix and
 * moving between days.
 */
package com.dradaro.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.TextView;

import com.batoulapps.adhan.CalculationMethod;
import com.batoulapps.adhan.Coordinates;
import com.batoulapps.adhan.Madhab;
import com.batoulapps.adhan.PrayerTimes;
import com.batoulapps.adhan.data.DateComponents;
import com.batoulapps.adhan.CalculationParameters;
import com.dradaro.AlarmReceiver;
import com.dradaro.DATABASE.PrayerTimeDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;

import java.text.SimpleDateFormat;
import java.time.Instant;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import dao.PrayerDao;
import helpers.PrefsHelper;
import taltadex.qiblafinder.truenorthcompass.R;
import taltadex.qiblafinder.truenorthcompass.activities.prayerTimeActivities.AlarmActivity;
import util.PrayerUtils;

/** The prayer-times screen: the day's times, the rules they rest on, and the alarm toggle of a row. */
@RunWith(RobolectricTestRunner.class)
public class PrayerScreenTest {
    /**
     * 06:00Z is 09:00 in Riyadh, UTC+3, so DAY is the 14th both in UTC and on the local calendar.
     */
    private static final String DAY = "2025-03-14T06:00:00Z";
    private Application app;
    private PrefsHelper prefs;

    @Before
    public void setUp() {
        // A fixed zone makes the screen's and hhmm's formatting agree on any machine; it stays as
        // the JVM default afterwards.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Riyadh"));
        app = RuntimeEnvironment.getApplication();
        prefs = PrefsHelper.getInstance(app);
        // Same coordinates as adhan() uses, so both sides compute for one place.
        prefs.setLatitude(21.4225);
        prefs.setLongitude(39.8262);
        prefs.setCalculationMethod("UMM AL QURA");
        // School 1 pairs with Madhab.SHAFI in the first test; the second test sets 2 and expects
        // HANAFI.
        prefs.setFiqa(1);
        prefs.set24HourFormat(true);
        // Granted by default; the permission test revokes it before opening.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
    }

    private MainActivity open() {
        ActivityController<AlarmActivity> controller = Robolectric.buildActivity(AlarmActivity.class);
        // The theme is set before setup, since the layout inflates in onCreate.
        controller.get().setTheme(R.style.PrayerTheme);
        // setup runs the lifecycle through create, start, resume and visible.
        return controller.setup().get();
    }

    private static PrayerTimes adhan(CalculationMethod method, Madhab madhab) {
        CalculationParameters params = method.getParameters();
        // Madhab decides the Asr shadow rule, so it must match the school the screen was given.
        params.madhab = madhab;
        return new PrayerTimes(new Coordinates(21.4225, 39.8262), DateComponents.from(Date.from(Instant.parse(DAY))), params);
    }

    private static String hhmm(Date date, String pattern) {
        // Formats in the default zone from setUp; HH:mm gives 17:05 where hh:mm a gives 05:05 PM.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    @Test
    public void showsTheAdhanLibrarysTimesForTheSavedPlaceAndStoresThem() {
        MainActivity activity = open();
        // Recomputed for DAY rather than today, so expectations don't depend on the clock.
        PrayerUtils.updatePrayerTimes(activity, prefs.getCalculationMethod(), DAY);

        PrayerTimes expected = adhan(CalculationMethod.UMM_AL_QURA, Madhab.SHAFI);
        assertEquals(hhmm(expected.fajr, "HH:mm"), activity.binding.fajarly.time.getText().toString());
        assertEquals(hhmm(expected.sunrise, "HH:mm"), activity.binding.sunrisely.time.getText().toString());
        assertEquals(hhmm(expected.maghrib, "HH:mm"), activity.binding.margibly.time.getText().toString());
        assertEquals(hhmm(expected.isha, "HH:mm"), activity.binding.ishaly.time.getText().toString());
        // Dhuhr is read from the DAO under duhar, showing the times are stored as well as shown.
        assertEquals(hhmm(expected.dhuhr, "HH:mm"), PrayerTimeDatabase.getInstance(app).prayerTimeDao().getTime("duhar"));
        // 1446 is the Hijri year that DAY falls in.
        assertTrue(((TextView) activity.binding.toplyoutTimer.islamicDate).getText().toString().contains("1446"));
    }

    @Test
    public void schoolFormatMethodAndHijriOffsetChangeWhatIsShown() {
        MainActivity activity = open();
        // Changed after opening and applied by the explicit update below.
        prefs.setFiqa(2);
        prefs.set24HourFormat(false);
        prefs.setHijriAdjustment(1);
        // The method is an argument here, so KARACHI is used though prefs still hold UMM AL QURA.
        PrayerUtils.updatePrayerTimes(activity, "KARACHI", DAY);

        PrayerTimes hanafi = adhan(CalculationMethod.KARACHI, Madhab.HANAFI);
        // Hanafi Asr comes later than Shafi Asr, so this fails if the school is ignored.
        assertEquals(hhmm(hanafi.asr, "hh:mm a"), activity.binding.asarly.time.getText().toString());
        assertEquals(hhmm(hanafi.fajr, "hh:mm a"), activity.binding.fajarly.time.getText().toString());
        assertEquals(PrayerUtils.hijriDate(Date.from(Instant.parse(DAY)), 1),
                ((TextView) activity.binding.toplyoutTimer.islamicDate).getText().toString());
        // Comparing with offsets 1 and 0 shows the adjustment moves the date, not just that some
        // date is shown.
        assertNotEquals(PrayerUtils.hijriDate(Date.from(Instant.parse(DAY)), 0),
                ((TextView) activity.binding.toplyoutTimer.islamicDate).getText().toString());
    }

    @Test
    public void tappingARowsAlarmCyclesItsModeStoresItAndSetsOrCancelsTheExactAlarm() {
        MainActivity activity = open();
        PrayerDao dao = PrayerTimeDatabase.getInstance(app).prayerTimeDao();
        // The screen's locale context has its own AlarmManager, whose shadow keeps its own alarms.
        AlarmManager alarms = activity.alarmManager;

        // The first tap takes the mode from 0 to 1 and schedules an exact alarm.
        activity.binding.fajarly.fullAdhanIcon.performClick();
        assertEquals(1, dao.getAlarm("fajar"));
        // peek leaves the alarm in place, unlike getNextScheduledAlarm.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).peekNextScheduledAlarm();
        assertNotNull(alarm);
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(AlarmReceiver.class.getName(), fired.getComponent().getClassName());
        assertEquals("fajar", fired.getStringExtra("azankey"));
        // The trigger time, formatted in the Riyadh zone, must equal the stored HH:mm.
        assertEquals(dao.getTime("fajar"), hhmm(new Date(alarm.triggerAtTime), "HH:mm"));

        // Four more taps take the mode from 1 back to 0, so the cycle has five states, 0 to 4.
        for (int i = 0; i < 4; i++) {
            activity.binding.fajarly.fullAdhanIcon.performClick();
        }
        assertEquals(0, dao.getAlarm("fajar"));
        // At mode 0 the alarm is cancelled, not left pending.
        assertNull(shadowOf(alarms).peekNextScheduledAlarm());
    }

    @Test
    public void withoutNotificationPermissionTheTapAsksForItAndStoresNothing() {
        // Refused before opening so the screen sees it from the start.
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        MainActivity activity = open();
        activity.binding.asarly.offIcon.performClick();

        // The tap asks for notification permission under request code 1003 instead of saving a
        // mode.
        assertEquals(1003, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertEquals(0, PrayerTimeDatabase.getInstance(app).prayerTimeDao().getAlarm("asar"));
    }

    @Test
    public void grantedLocationIsFetchedSavedAndGivesTheTimes() {
        // With the place cleared to 0,0 and location refused, opening requests location under code
        // 765 and shows the permission message where the countdown goes.
        prefs.setLatitude(0.0);
        prefs.setLongitude(0.0);
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity activity = open();
        assertEquals(765, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertEquals(app.getString(R.string.location_permissionreq),
                ((TextView) activity.binding.toplyoutTimer.remainingTime).getText().toString());

        // Grant, enable GPS and seed a last-known fix so the screen can get a location at once.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(21.4225);
        here.setLongitude(39.8262);
        here.setTime(System.currentTimeMillis());
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        // Delivered by hand, since no permission dialog runs under Robolectric.
        activity.onRequestPermissionsResult(765, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                new int[]{PackageManager.PERMISSION_GRANTED});
        // Idling runs what the grant posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(21.4225, prefs.getLatitude(), 1e-9);
        assertEquals(39.8262, prefs.getLongitude(), 1e-9);
        // Five characters is HH:mm, e.g. 05:12, so times were computed without pinning exact
        // values.
        assertEquals(5, activity.binding.fajarly.time.getText().length());
    }

    @Test
    public void nextDayShowsTomorrowsTimesWithoutChangingTheAlarmTimesAndTheDateBringsBackToday() {
        MainActivity activity = open();
        PrayerDao dao = PrayerTimeDatabase.getInstance(app).prayerTimeDao();
        String storedFajr = dao.getTime("fajar");
        // Only fajr is compared and fajr doesn't depend on madhab, so default parameters suffice.
        CalculationParameters params = CalculationMethod.UMM_AL_QURA.getParameters();
        // Now plus 86,400,000 ms: this test uses the real clock, not DAY.
        Date tomorrow = new Date(System.currentTimeMillis() + 86_400_000L);
        PrayerTimes expected = new PrayerTimes(new Coordinates(21.4225, 39.8262), DateComponents.from(tomorrow), params);

        ((android.view.View) activity.binding.toplyoutTimer.nextDay).performClick();
        assertEquals(hhmm(expected.fajr, "HH:mm"), activity.binding.fajarly.time.getText().toString());
        // Viewing another day must not rewrite the stored time the alarms use.
        assertEquals(storedFajr, dao.getTime("fajar"));

        ((android.view.View) activity.binding.toplyoutTimer.dateContainer).performClick();
        // Tapping the date returns to today, whose fajr equals the stored one.
        assertEquals(storedFajr, activity.binding.fajarly.time.getText().toString());
    }
}
