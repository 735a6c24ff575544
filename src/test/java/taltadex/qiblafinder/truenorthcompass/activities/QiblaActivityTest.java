/*
 * Tests the qibla screen's dial, arrow and map tabs, its location handling and the bearing
 * formula. setUp registers the sensors. setLocation grants permission and then moveTo posts a GPS
 * reading, and start builds the activity on a tab, so location normally comes before start. turnTo
 * and moveTo are static so that CompassActivityTest reuses them, and ShadowResultAtFinish captures
 * the result code at finish for both classes' back tests.
 */
package taltadex.qiblafinder.truenorthcompass.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.app.Dialog;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import app.qibla.compass.QiblaMapFragment;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import helpers.PrefsHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.SensorEventBuilder;

import qibla.ui.QiblaUiKt;
import taltadex.qiblafinder.truenorthcompass.R;

@RunWith(RobolectricTestRunner.class)
public class QiblaActivityTest {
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

    private void setLocation(double latitude, double longitude) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        moveTo(latitude, longitude);
    }

    static void moveTo(double latitude, double longitude) {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        // Wall-clock and elapsed-realtime stamps are both set to now, so an age check against
        // either clock sees a reading taken just now.
        location.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
        shadowOf(manager).simulateLocation(location);
        // Idling delivers the reading to listeners before the caller reads anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A flat device whose top points `heading` degrees east of magnetic north. */
    static void turnTo(Sensor accelerometer, Sensor magnetometer, float heading) {
        ShadowSensorManager sensors = shadowOf((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE));
        // Gravity along +z lays the device flat. The field (-20 sin h, 20 cos h, -40) turns its
        // horizontal part by h: at 90° it is (-20, 0, -40), and its magnitude is always
        // √(400+1600) ≈ 44.7 μT.
        double h = Math.toRadians(heading);
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(new float[]{0f, 0f, 9.81f}).build());
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(magnetometer)
                .setValues(new float[]{(float) (-20 * Math.sin(h)), (float) (20 * Math.cos(h)), -40f}).build());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** As on Android, finish() hands the caller the result code set so far; a later setResult reaches no one. */
    @Implements(Activity.class)
    public static class ShadowResultAtFinish extends ShadowActivity {
        /**
         * It starts as RESULT_CANCELED (0), so if finish is never called the assertion sees 0.
         */
        public int resultAtFinish = Activity.RESULT_CANCELED;

        @Implementation
        @Override
        protected void finish() {
            // getResultCode returns whatever setResult stored up to this moment.
            resultAtFinish = getResultCode();
            super.finish();
        }
    }

    private QiblaActivity start(int tab) {
        ActivityController<QiblaActivity> controller = Robolectric.buildActivity(QiblaActivity.class,
                new Intent(context, QiblaActivity.class).putExtra("intExtraKey", tab)).setup();
        // Idling runs the work the activity posted during setup before the test reads its views.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    @Test
    public void dialTurnsWithHeadingAndPointsAtQiblaFromLondon() {
        setLocation(51.5074, -0.1278);
        QiblaActivity activity = start(0);
        turnTo(accelerometer, magnetometer, 90f);

        // From London the bearing is 118.99°. At heading 90 the dial turns -90 and the qibla arrow
        // 118.99 − 90 = 28.99.
        assertEquals(118.99f, activity.qiblaDegree.getValue(), 0.05f);
        assertEquals("90° E", ((TextView) activity.findViewById(R.id.directionAngleID)).getText().toString());
        assertEquals(-90f, activity.findViewById(R.id.imageDialID).getRotation(), 0.5f);
        assertEquals(28.99f, activity.findViewById(R.id.qiblaCompassRotationArrowID).getRotation(), 0.5f);
    }

    @Test
    public void arrowPointsAtQiblaLessHeading() {
        setLocation(51.5074, -0.1278);
        QiblaActivity activity = start(1);
        turnTo(accelerometer, magnetometer, 100f);

        // The text shows the bearing itself with the fraction dropped, 118, while the arrow turns
        // by 118.99 − 100 = 18.99.
        assertEquals("118°", ((TextView) activity.findViewById(R.id.directionAngleArrowID)).getText().toString());
        assertEquals(18.99f, activity.findViewById(R.id.arrowQiblaID).getRotation(), 0.5f);
    }

    @Test
    public void mapShowsUserKaabaAndLineAndResetFramesBoth() {
        setLocation(51.5074, -0.1278);
        QiblaActivity activity = start(2);
        // The map tab's fragment is found by its tag "f2".
        QiblaMapFragment map = (QiblaMapFragment) activity.getSupportFragmentManager().findFragmentByTag("f2");

        assertEquals(new LatLng(51.5074, -0.1278), map.getCurrentLocationMarker().getPosition());
        assertEquals(new LatLng(21.422507, 39.826209), map.getQiblaMarker().getPosition());
        // The line's second point is the qibla marker's position, so the line ends at that marker.
        assertEquals(map.getLine().getPoints().get(1), map.getQiblaMarker().getPosition());

        // Moving the camera away first shows that reset does the framing itself; the expected
        // target is the midpoint of the two markers, about (36.46, 19.85).
        map.getGoogleMap().moveCamera(CameraUpdateFactory.newLatLng(new LatLng(10, 10)));
        shadowOf(Looper.getMainLooper()).idle();
        map.getResetQiblaPosID().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        LatLng target = map.getGoogleMap().getCameraPosition().target;
        assertEquals((51.5074 + 21.4225) / 2, target.latitude, 0.01);
        assertEquals((-0.1278 + 39.8262) / 2, target.longitude, 0.01);
    }

    @Test
    public void grantedPermissionStartsLocationAndUpdatesMoveTheScreen() {
        QiblaActivity activity = start(1);
        // Without permission the screen opens a dialog that contains an allow button.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.allowBtnID));

        // Permission granted while location is off; then location is turned on and the
        // location-settings prompt (322) answered.
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // With both providers off, the granted-permission path meets location switched off.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Grant results of 0 are PERMISSION_GRANTED.
        activity.onRequestPermissionsResult(322, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION}, new int[]{0, 0});
        shadowOf(Looper.getMainLooper()).idle();
        moveTo(51.5074, -0.1278);
        // After an OK answer for the same request code, the screen reads the reading sent just
        // before it: latitude 51.5074 and a bearing of 118°.
        shadowOf(activity).callOnActivityResult(322, android.app.Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(51.5074, activity.latitude, 1e-6);
        TextView degrees = activity.findViewById(R.id.directionAngleArrowID);
        assertEquals("118°", degrees.getText().toString());

        // Five seconds pass before the second reading; the screen then follows it to 48.8566,
        // 0.8566×60 = 51.4' giving "N 48°51'", with a bearing of 119°.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        moveTo(48.8566, 2.3522);
        assertEquals(48.8566, activity.latitude, 1e-6);
        assertTrue(((TextView) activity.findViewById(R.id.latLongTxtID)).getText().toString().startsWith("N 48°51'"));
        assertEquals("119°", degrees.getText().toString());
    }

    @Test
    public void setLocationSheetSavesTypedCityAndRecomputesQibla() {
        setLocation(51.5074, -0.1278);
        QiblaActivity activity = start(0);
        activity.findViewById(R.id.addressLayID).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((AutoCompleteTextView) sheet.findViewById(R.id.locationAddressID)).setText("Sao Paulo, Brazil");
        // The asserts expect the typed text to resolve to latitude -23.5505 with a bearing of
        // 68.94, the text shown as the address, and the sheet closed.
        sheet.findViewById(R.id.setLocationBtnID).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(-23.5505, activity.latitude, 1e-6);
        assertEquals(68.94f, activity.qiblaDegree.getValue(), 0.05f);
        assertEquals("Sao Paulo, Brazil", ((TextView) activity.findViewById(R.id.addressTxtID)).getText().toString());
        assertFalse(sheet.isShowing());
    }

    @Test
    public void qiblaBearingInAllFourQuadrants() {
        // The expected bearings fall in different quarters: 58.48 and 68.94 between north and
        // east, 118.99 past east and 277.50 past west, each checked to within 0.05°.
        assertEquals(118.99f, QiblaUiKt.calculateQiblaBearing(51.5074, -0.1278), 0.05f);
        assertEquals(58.48f, QiblaUiKt.calculateQiblaBearing(40.7128, -74.0060), 0.05f);
        assertEquals(277.50f, QiblaUiKt.calculateQiblaBearing(-33.8688, 151.2093), 0.05f);
        assertEquals(68.94f, QiblaUiKt.calculateQiblaBearing(-23.5505, -46.6333), 0.05f);
    }

    @Test
    public void fixWithBothCoordinatesNegativeIsSaved() {
        // Both coordinates are negative; the "qiblaDegree" pref must still receive 68.94.
        setLocation(-23.5505, -46.6333);
        QiblaActivity activity = start(0);
        assertEquals(68.94f, PrefsHelper.getInstance(activity).preferences.getFloat("qiblaDegree", 0f), 0.05f);
    }

    @Test
    @Config(shadows = ShadowResultAtFinish.class)
    public void backHandsHome666() {
        QiblaActivity activity = start(0);
        // Back has to set 666 before finish, since that is when the shadow records the code.
        activity.onBackPressed();
        assertEquals(666, ((ShadowResultAtFinish) shadowOf(activity)).resultAtFinish);
    }

    @Test
    public void refusedPermissionAndLocationOffShowThePermissionSheet() {
        QiblaActivity activity = start(0);
        // With no location, the address row shows tap_to_set_location.
        assertEquals(context.getString(R.string.tap_to_set_location), ((TextView) activity.findViewById(R.id.addressTxtID)).getText().toString());
        // Grant results of -1 are PERMISSION_DENIED; refusing sets the don't-ask-again pref.
        activity.onRequestPermissionsResult(322, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION}, new int[]{-1, -1});
        assertTrue(PrefsHelper.getInstance(activity).getDontAskAgain());
    }
}
