/*
 * Robolectric tests of how the home screen reacts to a location update and to the extras and
 * activity results it handles. setUp turns on location and the GPS provider and allows exact
 * alarms. It also seeds a fajar row with no time in the prayer database, so home has a prayer to
 * compute and schedule. Results are read back through PrefsHelper, the DAO and the Robolectric
 * shadows, always after the main looper has been idled so that posted work has run.
 */
package taltadex.qiblafinder.truenorthcompass.activities.homeScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import com.dradaro.DATABASE.PrayerTimeDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowLooper;

import dao.PrayerDao;
import helpers.PrefsHelper;
import taltadex.qiblafinder.truenorthcompass.activities.settingActivities.WidgetActivity;

/** Home on a location update, its extras and its results. */
@RunWith(RobolectricTestRunner.class)
public class HomeUpdatesTest {
    private Application app;
    /**
     * Shadow of the system location manager, used to switch providers on and to push positions or
     * a last known place into the app.
     */
    private ShadowLocationManager locations;
    private AlarmManager alarms;
    /**
     * Prayer-time DAO from the PrayerTimeDatabase singleton; setUp inserts fajar with a null time.
     */
    private PrayerDao dao;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        locations = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        locations.setLocationEnabled(true);
        // Both the location switch and the GPS provider are on, so simulated positions on that
        // provider reach the app.
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // Exact alarms are allowed, so scheduling prayer alarms is not blocked by that check.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        dao = PrayerTimeDatabase.getInstance(app).prayerTimeDao();
        dao.insert("fajar", null, 1);
    }

    /**
     * Builds a GPS position at the given coordinates, stamped with the current time.
     */
    private static Location at(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    @Test
    public void aLocationUpdateStoresThePlaceAndSetsThePrayerAlarms() {
        // Permission is granted before home is built, so home can register for updates during
        // setup.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Robolectric.buildActivity(HomeActivity.class).setup();
        ShadowLooper.idleMainLooper();
        // Before any position arrives, nothing is scheduled.
        assertEquals(null, shadowOf(alarms).getNextScheduledAlarm());

        // Mecca's coordinates; they must come back unchanged from the prefs within 1e-9.
        locations.simulateLocation(at(21.4225, 39.8262));
        ShadowLooper.idleMainLooper();

        PrefsHelper prefs = PrefsHelper.getInstance(app);
        assertEquals(21.4225, prefs.getLatitude(), 1e-9);
        assertEquals(39.8262, prefs.getLongitude(), 1e-9);
        // The update made home compute and store a time for fajar, which was null.
        assertNotNull(dao.getTime("fajar"));
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        // The scheduled alarm's PendingIntent carries the prayer's key under azankey.
        assertEquals("fajar", shadowOf(alarm.operation).getSavedIntent().getStringExtra("azankey"));
    }

    @Test
    public void extrasAndResultsDoWhatTheyName() {
        // Opening from the widget with a worker id; both extras are acted on at setup.
        Intent start = new Intent(app, HomeActivity.class).putExtra("isFromWidget", true).putExtra("workerid", "w1");
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, start).setup().get();
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(activity).getNextStartedActivity();
        // Implicit intents have no component, so they are skipped until an explicit screen start
        // appears.
        while (started != null && started.getComponent() == null) {
            started = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(WidgetActivity.class.getName(), started.getComponent().getClassName());
        // Opening from the widget also sends the delete-notification broadcast.
        assertTrue(shadowOf(app).getBroadcastIntents().stream().anyMatch(i -> "com.prayername.DELETE_NOTIFICATION".equals(i.getAction())));

        // 1021: a changed date sets the alarms again.
        dao.setTime("fajar", "05:00");
        // Result code 0 with DateChangedKey true; because fajar now has a time, scheduling
        // produces an alarm.
        shadowOf(activity).callOnActivityResult(1021, 0, new Intent().putExtra("DateChangedKey", true));
        assertNotNull(shadowOf(alarms).getNextScheduledAlarm());

        // 666: on an even count the rating prompt shows and the count restarts.
        PrefsHelper.getInstance(app).setRateCount(2);
        // A rate count of 2 is even, so this result shows the prompt.
        shadowOf(activity).callOnActivityResult(666, 0, null);
        ShadowLooper.idleMainLooper();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("RateUsBottomSheet"));
        // The default of -1 makes a missing key fail; the count must be stored as 0.
        assertEquals(0, PrefsHelper.getInstance(app).prefs.getInt("rateCount", -1));

        // 322: once permission is given, the last known place is fetched and stored.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // A last known place on the GPS provider (51.5, -0.12), different from any earlier value,
        // so the read-back proves it was stored.
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, at(51.5, -0.12));
        shadowOf(activity).callOnActivityResult(322, 0, null);
        ShadowLooper.idleMainLooper();
        // Only the latitude is compared.
        assertEquals(51.5, PrefsHelper.getInstance(app).getLatitude(), 1e-9);
    }
}
