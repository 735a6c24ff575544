/*
 * Robolectric tests of the prayer alarm path: a time and alarm mode go into PrayerDao,
 * AlarmReceiver schedules or receives the alarm, work on another thread posts notification 5, or
 * 10 for Ramadan, and a DELETE_NOTIFICATION broadcast dismisses it. setUp resets WorkManager's
 * statics so each test's work runs against that test's application. await bridges the threads by
 * idling the main looper and polling the shadow NotificationManager.
 */
package com.dradaro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.dradaro.DATABASE.PrayerTimeDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowApplication;

import java.lang.reflect.Field;
import java.util.concurrent.Executors;

import dao.PrayerDao;
import com.dradaro.services.AzanStopReceiver;
import taltadex.qiblafinder.truenorthcompass.R;
import taltadex.qiblafinder.truenorthcompass.RamadanBroadcastReceiver;

/** A prayer's exact alarm reaches its receiver, the azan notification is posted and the alarm re-armed; the Ramadan alarm. */
@RunWith(RobolectricTestRunner.class)
public class PrayerAlarmTest {
    private Application app;
    private NotificationManager notifications;

    @Before
    public void setUp() throws ReflectiveOperationException {
        app = RuntimeEnvironment.getApplication();
        // A new WorkManager for this test's application (the library keeps its instance in statics).
        Field instance = WorkManagerImpl.class.getDeclaredField("sDefaultInstance");
        instance.setAccessible(true);
        // Clearing the instance and delegate lets initialize run again; it throws when an instance
        // already exists.
        instance.set(null, null);
        WorkManagerImpl.setDelegate(null);
        // A single-thread executor keeps work off the test thread, which is why results must be
        // polled.
        WorkManager.initialize(app, new Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor()).build());
        // Exact-alarm scheduling is allowed, so scheduling doesn't fail on API levels that gate
        // it.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** Work runs on background threads and broadcasts reach their receivers on the main looper. */
    private Notification await(int id) throws InterruptedException {
        // 200 passes with 25 ms sleeps cap the wait at about five seconds; returning null instead
        // of failing lets a test assert that nothing was posted.
        for (int i = 0; i < 200; i++) {
            // Idling before each look delivers whatever the worker queued since the previous pass.
            shadowOf(Looper.getMainLooper()).idle();
            Notification posted = shadowOf(notifications).getNotification(id);
            if (posted != null) {
                return posted;
            }
            Thread.sleep(25);
        }
        return null;
    }

    @Test
    public void theAlarmPostsTheAzanNotificationRearmsTheNextDayAndItsDismissalUnregistersItsReceiver() throws Exception {
        PrayerDao dao = PrayerTimeDatabase.getInstance(app).prayerTimeDao();
        // Stored before scheduling so the alarm has a time and a mode to act on.
        dao.setTime("asar", "15:40");
        // mode 1: vibration only, so the worker has no media player
        dao.setAlarm("asar", 1);
        AlarmReceiver.schedule(app, "asar");
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // getNextScheduledAlarm also removes the alarm from the shadow's list, so get(0) below can
        // only see the re-armed one.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();

        // Taken before firing, as the lower bound for the re-armed trigger.
        long fired = System.currentTimeMillis();
        // Sends the PendingIntent as the system would at trigger time.
        alarm.operation.send();
        Notification posted = await(5);

        assertNotNull(posted);
        assertEquals(app.getString(R.string.asartimestart), posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(app.getString(R.string.prayer_time), posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        ShadowAlarmManager.ScheduledAlarm next = shadowOf(alarms).getScheduledAlarms().get(0);
        assertEquals("asar", shadowOf(next.operation).getSavedIntent().getStringExtra("azankey"));
        // 86,400,000 ms is one day: if the alarm fired at 10:00, today's 15:40 is too soon, so the
        // next trigger must be 15:40 tomorrow or later.
        assertTrue(next.triggerAtTime >= fired + 86_400_000L);

        // Scoped to this app's package; it dismisses the notification.
        app.sendBroadcast(new Intent("com.prayername.DELETE_NOTIFICATION").setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        // Dismissal must unregister the AzanStopReceiver, or each alarm would leave one behind.
        for (ShadowApplication.Wrapper registered : shadowOf(app).getRegisteredReceivers()) {
            assertFalse(registered.getBroadcastReceiver() instanceof AzanStopReceiver);
        }
    }

    @Test
    public void aLaterAlarmsNotificationOpensHomeWithItsOwnWorkerId() throws Exception {
        PrayerDao dao = PrayerTimeDatabase.getInstance(app).prayerTimeDao();
        dao.setTime("asar", "15:40");
        dao.setAlarm("asar", 1);
        dao.setTime("isha", "19:30");
        dao.setAlarm("isha", 1);

        // onReceive is called directly, skipping scheduling; request codes 4 and 6 and the azankey
        // tell the two alarms apart.
        new AlarmReceiver().onReceive(app, new Intent().putExtra("requestCodeKey", 4).putExtra("azankey", "asar"));
        // The workerid extra of the content intent names the work that posted this notification.
        String first = shadowOf(await(5).contentIntent).getSavedIntent().getStringExtra("workerid");
        // Cancelled so the next await finds the isha notification rather than the asar one still
        // under id 5.
        notifications.cancel(5);
        new AlarmReceiver().onReceive(app, new Intent().putExtra("requestCodeKey", 6).putExtra("azankey", "isha"));
        Notification second = await(5);

        assertEquals(app.getString(R.string.ishatimestart), second.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertNotNull(first);
        // Both notifications use id 5, so only the workerid separates them; equal ids would make
        // tapping the later one open the earlier alarm's work.
        assertNotEquals(first, shadowOf(second.contentIntent).getSavedIntent().getStringExtra("workerid"));

        // Dismissed so nothing registered by the alarm outlives the test.
        app.sendBroadcast(new Intent("com.prayername.DELETE_NOTIFICATION").setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aMutedPrayersAlarmPostsNothing() throws Exception {
        PrayerDao dao = PrayerTimeDatabase.getInstance(app).prayerTimeDao();
        dao.setTime("fajar", "05:00");
        dao.setAlarm("fajar", 4);
        // The alarm and notification mode pair under test, which must post nothing.
        dao.setNotificationMode("fajar", 3);

        new AlarmReceiver().onReceive(app, new Intent().putExtra("requestCodeKey", 1).putExtra("azankey", "fajar"));

        // Absence can only be shown by timing out, so this takes await's full five seconds.
        assertEquals(null, await(5));
    }

    @Test
    public void theRamadanAlarmPostsItsTimerNotification() throws Exception {
        // Request code 1018 and key sehri go straight to the Ramadan receiver; its notification
        // uses id 10.
        new RamadanBroadcastReceiver().onReceive(app, new Intent().putExtra("requestCodeKey", 1018).putExtra("azankey", "sehri"));
        Notification posted = await(10);

        assertNotNull(posted);
        // The timer is drawn by a custom RemoteViews layout.
        assertEquals(R.layout.custom_notification, posted.contentView.getLayoutId());
        // Ongoing, so the user can't swipe it away; the test removes it with the broadcast.
        assertTrue((posted.flags & Notification.FLAG_ONGOING_EVENT) != 0);

        app.sendBroadcast(new Intent("com.prayername.DELETE_NOTIFICATION").setPackage(app.getPackageName()));
        // Up to 100 passes of 25 ms, about 2.5 seconds, for the removal to land.
        for (int i = 0; i < 100 && shadowOf(notifications).getNotification(10) != null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(null, shadowOf(notifications).getNotification(10));
    }
}
