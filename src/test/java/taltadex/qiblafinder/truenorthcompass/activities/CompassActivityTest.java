/*
 * Exercises the compass screen's three tabs, its true-north toggle, coordinate text, location
 * sheet, field strength and back result. setUp registers the two sensors before every test. start
 * grants location, feeds one GPS reading, builds the activity on a tab, then broadcasts a
 * connectivity change and idles so work that waits for the network runs. Headings come from
 * QiblaActivityTest.turnTo, which both classes share.
 */
package taltadex.qiblafinder.truenorthcompass.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.GeomagneticField;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.compass.CoordinateFormatter;
import taltadex.qiblafinder.truenorthcompass.R;

@RunWith(RobolectricTestRunner.class)
public class CompassActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private Sensor accelerometer;
    private Sensor magnetometer;

    @Before
    public void setUp() {
        ShadowSensorManager sensors = shadowOf((SensorManager) context.getSystemService(Context.SENSOR_SERVICE));
        accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        sensors.addSensor(accelerometer);
        sensors.addSensor(magnetometer);
    }

    /** Starts the screen at a place (London, 100 m up, 10 m/s) as Home does, online. */
    private CompassActivity start(int tab) {
        // Permission and an enabled GPS provider must exist before setup, so the activity's
        // location request receives the simulated reading.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(51.5074);
        location.setLongitude(-0.1278);
        location.setAltitude(100);
        location.setSpeed(10);
        location.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(location);
        ActivityController<CompassActivity> controller = Robolectric.buildActivity(CompassActivity.class,
                new Intent(context, CompassActivity.class).putExtra("intExtraKey", tab)).setup();
        // The broadcast is sent after setup, when the activity's receivers are already registered.
        context.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private String text(CompassActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void needleTurnsAgainstTheHeading() {
        CompassActivity activity = start(0);
        QiblaActivityTest.turnTo(accelerometer, magnetometer, 90f);
        // Heading 90 turns the needle to -90: it rotates opposite to the heading so that it keeps
        // pointing north.
        assertEquals(-90f, activity.findViewById(R.id.simpleCompassNeedleID).getRotation(), 0.5f);
    }

    @Test
    public void digitalPageShowsHeadingAndPinnedTurn() {
        CompassActivity activity = start(1);
        QiblaActivityTest.turnTo(accelerometer, magnetometer, 90f);
        assertEquals("90° E", text(activity, R.id.azimuthValueID));

        // Pinning stores the current 90° heading; after turning to 120 the page shows only the
        // difference, 30, with an empty direction word after the space.
        activity.findViewById(R.id.pinAzimuthID).performClick();
        QiblaActivityTest.turnTo(accelerometer, magnetometer, 120f);
        assertEquals("30° ", text(activity, R.id.azimuthValueID));
    }

    @Test
    public void mapPageCentresOnTheLocation() {
        CompassActivity activity = start(2);
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) activity.getSupportFragmentManager().findFragmentByTag("f2").getChildFragmentManager()
                .findFragmentById(R.id.mapCompassID)).getMapAsync(ready -> map[0] = ready);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(new LatLng(51.5074, -0.1278), map[0].getCameraPosition().target);
    }

    @Test
    public void trueNorthAddsTheDeclinationOfThePlace() {
        CompassActivity activity = start(0);
        activity.findViewById(R.id.trueOrMagneticNorthID).performClick();
        assertEquals(context.getString(R.string.true_North), ShadowToast.getTextOfLatestToast());
        QiblaActivityTest.turnTo(accelerometer, magnetometer, 90f);

        // The expected value uses the same place, altitude and current time as start, so the
        // declination matches the activity's own to within 0.5°.
        float declination = new GeomagneticField(51.5074f, -0.1278f, 100f, System.currentTimeMillis()).getDeclination();
        assertEquals(90f + declination, activity.azimuthData.getValue(), 0.5f);
    }

    @Test
    public void coordinateRowsAndLocationSheet() {
        CompassActivity activity = start(0);
        // 51.5074° gives 51°, then 0.5074×60 = 30.444' gives 30', and 0.444×60 = 26.64"; 0.1278°
        // west gives 7.668', so 7' and 40.08".
        assertTrue(text(activity, R.id.latitudeTxtID).endsWith("N 51°30'26.64\" "));
        assertTrue(text(activity, R.id.longitudeTxtID).endsWith("W 0°7'40.08\" "));

        activity.findViewById(R.id.compassMapID).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // 100 m × 3.28084 is 328.08 ft, shown as 328; 10 m/s is 36 km/h, hence the "36" prefix.
        assertEquals("100.00 m (328 ft)", ((TextView) sheet.findViewById(R.id.altitudeValueID)).getText().toString());
        assertTrue(((TextView) sheet.findViewById(R.id.speedValueID)).getText().toString().startsWith("36"));
    }

    @Test
    public void magneticFieldStrengthShowsAfterHalfASecond() {
        CompassActivity activity = start(0);
        // At heading 0 turnTo sends a field of (0, 20, -40), whose magnitude √(400+1600) ≈ 44.7
        // shows as 44.
        QiblaActivityTest.turnTo(accelerometer, magnetometer, 0f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(text(activity, R.id.magneticFieldID).contains("44"));
    }

    @Test
    @Config(shadows = QiblaActivityTest.ShadowResultAtFinish.class)
    public void backReturns666() {
        CompassActivity activity = start(0);
        activity.onBackPressed();
        // Back has to set 666 before it finishes, because the shadow reads the result code at that
        // moment.
        assertEquals(666, ((QiblaActivityTest.ShadowResultAtFinish) shadowOf(activity)).resultAtFinish);
    }

    @Test
    public void dmsRoundsAndCarries() {
        // 33.5 is exactly 33°30'. 21.422507 gives 21.0252", which rounds to 21.03. -10.9999999
        // gives 59.99964", which rounds to 60 and carries up through the minutes into 11°0'0.0".
        assertEquals("N 33°30'0.0\" ", CoordinateFormatter.formatLatitude(33.5));
        assertEquals("S 33°30'0.0\" ", CoordinateFormatter.formatLatitude(-33.5));
        assertEquals("E 21°25'21.03\" ", CoordinateFormatter.formatLongitude(21.422507));
        assertEquals("W 11°0'0.0\" ", CoordinateFormatter.formatLongitude(-10.9999999));
    }
}
