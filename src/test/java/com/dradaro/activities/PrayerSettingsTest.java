/*
 * Robolectric tests for the prayer calculation settings screen and for one prayer's alarm screen.
 * The first two tests click radio buttons and read the results back from the shared PrefsHelper,
 * and from the result intent that back leaves. The last three seed the shared Room DAO with isha's
 * time and alarm, then open the alarm screen for key 6. They call settle after every change so the
 * screen's database observer has run before the test checks the stored notification mode and the
 * alarms held by the AlarmManager shadow. Both singletons come from the application, so the test
 * and the screens see the same data.
 */
package com.dradaro.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.widget.RadioButton;
import android.widget.TextView;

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

import dao.PrayerDao;
import helpers.PrefsHelper;
import taltadex.qiblafinder.truenorthcompass.R;
import taltadex.qiblafinder.truenorthcompass.activities.prayerTimeActivities.AlarmSettingActivity;
import taltadex.qiblafinder.truenorthcompass.activities.prayerTimeActivities.NotificationActivity;

/** The calculation settings and the alarm settings of one prayer. */
@RunWith(RobolectricTestRunner.class)
public class PrayerSettingsTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The shadow reports exact alarms as allowed before any screen is built, so the alarm
        // assertions don't depend on that permission.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
    }

    @Test
    public void settingsAreStoredAndBackReturnsTheChangeFlags() {
        ActivityController<AlarmSettingActivity> controller = Robolectric.buildActivity(AlarmSettingActivity.class);
        // get() before setup() returns the activity before onCreate, so the theme is in place when
        // the layout inflates.
        controller.get().setTheme(R.style.PrayerTheme);
        PrayerSettingsActivity activity = controller.setup().get();
        PrefsHelper prefs = PrefsHelper.getInstance(app);

        ((RadioButton) activity.findViewById(R.id.karachi)).performClick();
        ((RadioButton) activity.findViewById(R.id.hanafi_check)).performClick();
        ((RadioButton) activity.findViewById(R.id.onedayahead)).performClick();
        ((RadioButton) activity.findViewById(R.id.hr24check)).performClick();
        // Each click writes its preference at once, with no save step: karachi stores "KARACHI",
        // hanafi stores fiqa 2, one day ahead stores Hijri adjustment 1, and the 24-hour radio
        // sets the format flag.
        assertEquals("KARACHI", prefs.getCalculationMethod());
        assertEquals(2, prefs.getFiqa());
        assertEquals(1, prefs.getHijriAdjustment());
        assertTrue(prefs.is24HourFormat());

        // The switch overrides the radio choice, so the stored method becomes "MOON SIGHTING
        // COMMITTEE" after KARACHI was set.
        activity.getBinding().selectCalMethodLy.selectSwitch.performClick();
        assertEquals("MOON SIGHTING COMMITTEE", prefs.getCalculationMethod());

        // Back puts a result intent with three change flags and finishes. All three are true here
        // because the method, the fiqa and the date adjustment were each changed above.
        activity.onBackPressed();
        Intent result = shadowOf(activity).getResultIntent();
        assertTrue(result.getBooleanExtra("isSelectMethodChanged", false));
        assertTrue(result.getBooleanExtra("isFiqaChange", false));
        assertTrue(result.getBooleanExtra("isDateChanged", false));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aSavedMethodIsCheckedWhenTheSettingsOpen() {
        // Stored before the activity is built, so the screen reads it while it is being created.
        PrefsHelper.getInstance(app).setCalculationMethod("NORTH AMERICA");
        ActivityController<AlarmSettingActivity> controller = Robolectric.buildActivity(AlarmSettingActivity.class);
        controller.get().setTheme(R.style.PrayerTheme);
        PrayerSettingsActivity activity = controller.setup().get();

        assertTrue(((RadioButton) activity.findViewById(R.id.north_america)).isChecked());
        // The label shows the localized name of the saved method, not the stored key.
        assertEquals(app.getString(R.string.north_america),
                ((TextView) activity.getBinding().selectCalMethodLy.selectCallDestv).getText().toString());
    }

    /** The screen observes the database, whose updates arrive from Room's background thread. */
    private static void settle(NotificationSetting_Activity activity) throws InterruptedException {
        // Ten rounds of a 30 ms sleep and a main-looper idle give Room's thread about 300 ms to
        // post its update. There is no condition to wait on, so an update slower than that is not
        // awaited.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(30);
            shadowOf(activity.getMainLooper()).idle();
        }
    }

    /** The alarm settings of isha (key 6). */
    private static NotificationSetting_Activity openIsha() throws InterruptedException {
        // The "key" extra 6 selects isha.
        ActivityController<NotificationActivity> controller = Robolectric.buildActivity(
                NotificationActivity.class, new Intent().putExtra("key", 6));
        controller.get().setTheme(R.style.PrayerTheme);
        // setup() runs create, start and resume, so the observer is registered before settle.
        NotificationSetting_Activity activity = controller.setup().get();
        settle(activity);
        return activity;
    }

    @Test
    public void muteStoresTheModeAndCancelsThePrayersAlarmAndBeepSetsItAgain() throws InterruptedException {
        PrayerDao dao = PrayerTimeDatabase.getInstance(app).prayerTimeDao();
        // Rows are written before the screen opens, so its first load sees time 19:30 and alarm 2.
        dao.setTime("isha", "19:30");
        dao.setAlarm("isha", 2);
        NotificationSetting_Activity activity = openIsha();
        // The screen's locale context has its own AlarmManager, whose shadow keeps its own alarms.
        AlarmReceiver.schedule(activity, "isha");
        AlarmManager alarms = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);

        ((RadioButton) activity.findViewById(R.id.mutecheck)).performClick();
        settle(activity);
        // Mute is stored as mode 3, turns the prayer off, and leaves no scheduled alarm in this
        // context's AlarmManager.
        assertEquals(3, dao.getNotificationMode("isha"));
        assertFalse(activity.isEnabled());
        assertNull(shadowOf(alarms).peekNextScheduledAlarm());

        ((RadioButton) activity.findViewById(R.id.beepcheck)).performClick();
        settle(activity);
        assertEquals(1, dao.getNotificationMode("isha"));
        // Beep (mode 1) schedules again: the next alarm's PendingIntent carries "isha" under
        // "azankey".
        assertEquals("isha", shadowOf(shadowOf(alarms).peekNextScheduledAlarm().operation).getSavedIntent().getStringExtra("azankey"));
    }

    @Test
    public void afterBeepClipAndMuteANewStoredTimeLeavesThePrayerMuted() throws InterruptedException {
        PrayerDao dao = PrayerTimeDatabase.getInstance(app).prayerTimeDao();
        dao.setTime("isha", "19:30");
        dao.setAlarm("isha", 2);
        NotificationSetting_Activity activity = openIsha();
        AlarmManager alarms = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        // settle after each click lets every mode write and its observer run before the next
        // click.
        for (int id : new int[]{R.id.beepcheck, R.id.clipcheck, R.id.mutecheck}) {
            ((RadioButton) activity.findViewById(id)).performClick();
            settle(activity);
        }

        // The prayer screen stores the next day's time.
        dao.setTime("isha", "19:31");
        // The time change reaches the screen through the observer. The stored mode stays 3 and no
        // alarm is set for the new time.
        settle(activity);
        assertEquals(3, dao.getNotificationMode("isha"));
        assertNull(shadowOf(alarms).peekNextScheduledAlarm());
    }

    @Test
    public void fullAzanAfterMuteUnmutesThePrayerAndSetsItsAlarm() throws InterruptedException {
        PrayerDao dao = PrayerTimeDatabase.getInstance(app).prayerTimeDao();
        dao.setTime("isha", "19:30");
        dao.setAlarm("isha", 2);
        // Mode 3 is stored before opening, so the mute radio comes up checked.
        dao.setNotificationMode("isha", 3);
        NotificationSetting_Activity activity = openIsha();
        AlarmManager alarms = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        assertTrue(((RadioButton) activity.findViewById(R.id.mutecheck)).isChecked());

        ((RadioButton) activity.findViewById(R.id.fullazancheck)).performClick();
        settle(activity);
        // Full azan is mode 0. Choosing it after mute turns the prayer back on and schedules its
        // alarm again.
        assertEquals(0, dao.getNotificationMode("isha"));
        assertTrue(activity.isEnabled());
        assertEquals("isha", shadowOf(shadowOf(alarms).peekNextScheduledAlarm().operation).getSavedIntent().getStringExtra("azankey"));
    }
}
